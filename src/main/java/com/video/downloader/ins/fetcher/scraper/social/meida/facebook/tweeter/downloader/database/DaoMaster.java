/*
 * Sets up the greenDAO database. The constructor wraps an SQLiteDatabase and registers the two DAO
 * classes, and newSession passes their configs to each DaoSession. OpenHelper opens a database
 * named MediaDatabase at SCHEMA_VERSION and creates the ACCOUNT and DOWNLOAD_MODEL tables.
 * DevOpenHelper handles upgrades by dropping both tables and recreating them, so stored rows are
 * lost.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

    public DaoMaster(SQLiteDatabase db) {
        super(new StandardDatabase(db), SCHEMA_VERSION);
        // Every DAO that DaoSession looks up in daoConfigMap must be registered here; an
        // unregistered class returns null there and fails at clone.
        registerDaoClass(AccountDao.class);
        registerDaoClass(DownloadModelDao.class);
    }

    @Override
    public final DaoSession newSession() {
        // Session scope means that within one session a given key maps to a single cached entity
        // instance.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public final AbstractDaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context) {
            super(context, "MediaDatabase", null, SCHEMA_VERSION);
        }

        @Override
        public final void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Column order must match AccountDao's property ordinals; ID is the only non-null text
            // column and is the primary key.
            db.execSQL("CREATE TABLE \"ACCOUNT\" (\"NAME\" TEXT,\"AVATOR\" TEXT,\"DESC\" TEXT,\"USERNAME\" TEXT,\"ID\" TEXT PRIMARY KEY NOT NULL ,\"COOKIES\" TEXT,\"IS_CURRENT\" INTEGER NOT NULL );");
            // ORG_URL is the primary key that insertOrReplace matches on, while the id column here
            // is an ordinary nullable field.
            db.execSQL("CREATE TABLE \"DOWNLOAD_MODEL\" (\"ACCOUNT\" TEXT,\"ID\" TEXT,\"AVATAR\" TEXT,\"NAME\" TEXT,\"DESCRIPTION\" TEXT,\"ORG_URL\" TEXT PRIMARY KEY NOT NULL ,\"PK\" TEXT,\"ITEMID\" TEXT,\"IS_PRIVATE\" INTEGER NOT NULL ,\"IS_STORY\" INTEGER NOT NULL ,\"DOWNLOADED_COUNT\" INTEGER NOT NULL ,\"IS_DOWNLOAD_FINISH\" INTEGER NOT NULL ,\"TOTAL_COUNT\" INTEGER NOT NULL ,\"LAST_UPDATE\" INTEGER NOT NULL ,\"SOURCE\" TEXT,\"FROM_URL\" TEXT,\"HEADER_REFERER\" TEXT,\"HEADER_USER_AGENT\" TEXT,\"FROM_TYPE\" TEXT,\"COOKIES\" TEXT,\"DOWNLOAD_MEDIA_TYPE\" TEXT,\"CREATE_DATE\" INTEGER NOT NULL ,\"EXPIRED_DATE\" INTEGER NOT NULL ,\"DOWNLOAD_LIST\" TEXT);");
        }
    }

    /**
     * WARNING: Drops all table on Upgrade!
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context) {
            super(context);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Any version increase, for example 7 to 8, takes this path: both tables are dropped
            // and onCreate rebuilds them empty.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            db.execSQL("DROP TABLE IF EXISTS \"ACCOUNT\"");
            db.execSQL("DROP TABLE IF EXISTS \"DOWNLOAD_MODEL\"");
            onCreate(db);
        }
    }

    /**
     * Raising this value sends existing databases opened through DevOpenHelper through onUpgrade.
     */
    private static final int SCHEMA_VERSION = 8;
}
