/*
 * Gives static access to the app's greenDAO session and uses its downloadModelDao to store
 * download records and list them.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.database;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.MyApp;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;

import java.util.List;

public class DBManager {

    public static DBManager instance;

    public static synchronized DBManager getInstance() {
        if (instance == null) {
            instance = new DBManager();
        }
        return instance;
    }

    /**
     * The session of the app's database.
     */
    public static DaoSession getDaoSession() {
        return MyApp.getInstance().getDaoSession();
    }

    public static void save(DownloadModel model) {
        // insertOrReplace keeps one row per primary key, ORG_URL in the schema, so saving a model
        // whose key already exists overwrites the stored row.
        getDaoSession().downloadModelDao.insertOrReplace(model);
    }

    public static List<DownloadModel> loadAll() {
        // Returns every stored record, newest CreateDate first.
        return getDaoSession().downloadModelDao.queryBuilder().orderDesc(DownloadModelDao.Properties.CreateDate).list();
    }


}
