package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.database;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.database.Database;

/**
 * The open helper MyApp uses. An older schema is replaced by the current one: the tables are
 * dropped and created again, as DaoMaster.DevOpenHelper does.
 */
public class UpdateHelper extends DaoMaster.OpenHelper {

    public UpdateHelper(Context context) {
        super(context);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion);
        db.execSQL("DROP TABLE IF EXISTS \"ACCOUNT\"");
        db.execSQL("DROP TABLE IF EXISTS \"DOWNLOAD_MODEL\"");
        onCreate(db);
    }
}
