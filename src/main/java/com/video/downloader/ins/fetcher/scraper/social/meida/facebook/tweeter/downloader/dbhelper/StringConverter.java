/*
 * Stores a list of strings as one comma-separated column value for greenDAO and splits it back
 * when read. A null list is stored as null, and null or empty text reads back as a new empty list.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.dbhelper;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class StringConverter implements PropertyConverter<List<String>, String> {

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            for (String link : entityProperty) {
                sb.append(link);
                // Each element gets a trailing comma, so [a, b] becomes "a,b," and an empty list
                // becomes the empty string.
                sb.append(",");
            }
            return sb.toString();
        }
    }

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null || TextUtils.isEmpty(databaseValue)) {
            return new ArrayList<>();
        } else {
            ArrayList<String> linkedList = new ArrayList<>();
            // split drops trailing empty strings, so "a,b," gives exactly [a, b].
            String[] strArray = databaseValue.split(",");
            if (strArray != null) {
                for (String s : strArray) {
                    linkedList.add(s);
                }
            }
            return linkedList;
        }
    }
}
