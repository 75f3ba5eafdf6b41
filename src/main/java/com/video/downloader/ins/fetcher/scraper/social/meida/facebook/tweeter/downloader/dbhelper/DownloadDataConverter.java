/*
 * Converts a list of DownloadData to a JSON string for one greenDAO column and back, using Gson
 * both ways. A null or empty list is written as null. A null or empty column value reads back as a
 * new empty ArrayList, so an empty list comes back as an empty list.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.dbhelper;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

import com.google.gson.Gson;

public class DownloadDataConverter implements PropertyConverter<List<DownloadData>, String> {

    @Override
    public String convertToDatabaseValue(List<DownloadData> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        if (entityProperty.size() == 0) {
            return null;
        }
        return new Gson().toJson(entityProperty);
    }

    @Override
    public List<DownloadData> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null || TextUtils.isEmpty(databaseValue)) {
            return new ArrayList<>();
        } else {
            // The anonymous TypeToken keeps the generic element type, so Gson builds DownloadData
            // objects rather than generic maps.
            Type listType = new TypeToken<List<DownloadData>>() {
            }.getType();
            return new Gson().fromJson(databaseValue, listType);
        }
    }
}
