/*
 * Maps DownloadModel objects to rows of the DOWNLOAD_MODEL table for greenDAO, with the org_url
 * text as the primary key. bindValues writes an entity into a prepared statement's 24 one-based
 * parameters, and readEntity rebuilds one from a cursor row starting at a zero-based offset. The
 * key methods read org_url in both directions. Property ordinals, bind indexes and cursor offsets
 * must stay in step, so a change to one column position means changing all three. The download
 * list is kept as one text column through a DownloadDataConverter.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.dbhelper.DownloadDataConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DownloadModelDao extends AbstractDao<DownloadModel, String> {

    public static final String TABLENAME = "DOWNLOAD_MODEL";

    /**
     * Each ordinal is the zero-based cursor column, and its bind index is the ordinal plus one.
     * Org_url is the only property whose primary-key flag is true.
     */
    public static class Properties {
        /**
         * Ordinals follow the column order of DaoMaster's CREATE TABLE, which is also the order
         * of DownloadModel's 24-argument constructor.
         */
        public final static Property Account = new Property(0, String.class, "account", false, "ACCOUNT");
        /**
         * Despite its name, this column is not the key. Rows are unique by ORG_URL, not by ID.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Avatar = new Property(2, String.class, "avatar", false, "AVATAR");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
        /**
         * As the primary key, ORG_URL decides identity, so storing another entity with the same
         * org_url refers to the same row.
         */
        public final static Property Org_url = new Property(5, String.class, "org_url", true, "ORG_URL");
        public final static Property Pk = new Property(6, String.class, "pk", false, "PK");
        public final static Property Itemid = new Property(7, String.class, "itemid", false, "ITEMID");
        public final static Property IsPrivate = new Property(8, boolean.class, "isPrivate", false, "IS_PRIVATE");
        public final static Property IsStory = new Property(9, boolean.class, "isStory", false, "IS_STORY");
        public final static Property DownloadedCount = new Property(10, long.class, "downloadedCount", false, "DOWNLOADED_COUNT");
        public final static Property IsDownloadFinish = new Property(11, boolean.class, "isDownloadFinish", false, "IS_DOWNLOAD_FINISH");
        public final static Property TotalCount = new Property(12, long.class, "totalCount", false, "TOTAL_COUNT");
        public final static Property LastUpdate = new Property(13, long.class, "lastUpdate", false, "LAST_UPDATE");
        public final static Property Source = new Property(14, String.class, "source", false, "SOURCE");
        public final static Property FromUrl = new Property(15, String.class, "fromUrl", false, "FROM_URL");
        public final static Property HeaderReferer = new Property(16, String.class, "headerReferer", false, "HEADER_REFERER");
        public final static Property HeaderUserAgent = new Property(17, String.class, "headerUserAgent", false, "HEADER_USER_AGENT");
        public final static Property FromType = new Property(18, String.class, "fromType", false, "FROM_TYPE");
        public final static Property Cookies = new Property(19, String.class, "cookies", false, "COOKIES");
        public final static Property DownloadMediaType = new Property(20, String.class, "downloadMediaType", false, "DOWNLOAD_MEDIA_TYPE");
        public final static Property CreateDate = new Property(21, long.class, "createDate", false, "CREATE_DATE");
        public final static Property ExpiredDate = new Property(22, long.class, "expiredDate", false, "EXPIRED_DATE");
        public final static Property DownloadList = new Property(23, String.class, "downloadList", false, "DOWNLOAD_LIST");
    }

    /**
     * One converter per DAO, shared by bindValues and readEntity so that writing and reading use
     * the same text form.
     */
    private final DownloadDataConverter downloadListConverter = new DownloadDataConverter();

    public DownloadModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DownloadModel entity) {
        // Statements are reused: a null field stays unbound and is stored as NULL.
        stmt.clearBindings();
        // The first eight text fields go to parameters 1 to 8 in ordinal order. For example, i = 5
        // (org_url) binds to parameter 6, which matches ordinal 5.
        String[] texts = {entity.getAccount(), entity.getId(), entity.getAvatar(), entity.getName(),
                entity.getDescription(), entity.getOrg_url(), entity.getPk(), entity.getItemid()};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                stmt.bindString(i + 1, texts[i]);
            }
        }
        // Booleans are stored as 1 or 0 and counts as longs. Parameters 9 to 14 equal ordinals 8
        // to 13 plus one.
        stmt.bindLong(9, entity.getIsPrivate() ? 1L : 0L);
        stmt.bindLong(10, entity.getIsStory() ? 1L : 0L);
        stmt.bindLong(11, entity.getDownloadedCount());
        stmt.bindLong(12, entity.getIsDownloadFinish() ? 1L : 0L);
        stmt.bindLong(13, entity.getTotalCount());
        stmt.bindLong(14, entity.getLastUpdate());
        // The second text group binds to parameters 15 to 21. i = 0 (source) gives 15 and i = 6
        // (downloadMediaType) gives 21, matching ordinals 14 to 20.
        texts = new String[]{entity.getSource(), entity.getFromUrl(), entity.getHeaderReferer(),
                entity.getHeaderUserAgent(), entity.getFromType(), entity.getCookies(), entity.getDownloadMediaType()};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                stmt.bindString(i + 15, texts[i]);
            }
        }
        stmt.bindLong(22, entity.getCreateDate());
        stmt.bindLong(23, entity.getExpiredDate());
        // The list is turned into a single string. If the converter returns null, parameter 24 is
        // left unbound after clearBindings and the column is stored as NULL.
        String downloadList = downloadListConverter.convertToDatabaseValue(entity.getDownloadList());
        if (downloadList != null) {
            stmt.bindString(24, downloadList);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DownloadModel entity) {
        // Wraps the Android statement so that both overloads share the one binding body above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public final String readKey(Cursor cursor, int offset) {
        // Reads column offset + 5, the ORG_URL column, and gives null when it is NULL.
        return cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
    }

    @Override
    public final DownloadModel readEntity(Cursor cursor, int offset) {
        // A blank entity is created and then filled field by field by the three-argument
        // readEntity below.
        DownloadModel entity = new DownloadModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Keeps a NULL column as a Java null instead of reading it as a string.
     */
    private static String text(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    public final void readEntity(Cursor cursor, DownloadModel entity, int offset) {
        entity.setAccount(text(cursor, offset));
        entity.setId(text(cursor, offset + 1));
        entity.setAvatar(text(cursor, offset + 2));
        entity.setName(text(cursor, offset + 3));
        entity.setDescription(text(cursor, offset + 4));
        entity.setOrg_url(text(cursor, offset + 5));
        entity.setPk(text(cursor, offset + 6));
        entity.setItemid(text(cursor, offset + 7));
        // Reverses the 1/0 encoding from bindValues. Any nonzero value reads as true.
        entity.setIsPrivate(cursor.getShort(offset + 8) != 0);
        entity.setIsStory(cursor.getShort(offset + 9) != 0);
        entity.setDownloadedCount(cursor.getLong(offset + 10));
        entity.setIsDownloadFinish(cursor.getShort(offset + 11) != 0);
        entity.setTotalCount(cursor.getLong(offset + 12));
        entity.setLastUpdate(cursor.getLong(offset + 13));
        entity.setSource(text(cursor, offset + 14));
        entity.setFromUrl(text(cursor, offset + 15));
        entity.setHeaderReferer(text(cursor, offset + 16));
        entity.setHeaderUserAgent(text(cursor, offset + 17));
        entity.setFromType(text(cursor, offset + 18));
        entity.setCookies(text(cursor, offset + 19));
        entity.setDownloadMediaType(text(cursor, offset + 20));
        entity.setCreateDate(cursor.getLong(offset + 21));
        entity.setExpiredDate(cursor.getLong(offset + 22));
        // The converter turns NULL (an empty list was stored) back into an empty list, never null.
        entity.setDownloadList(downloadListConverter.convertToEntityProperty(text(cursor, offset + 23)));
    }

    @Override
    public final String updateKeyAfterInsert(DownloadModel entity, long rowId) {
        // The SQLite rowId is not used, because the key is the org_url the entity already holds.
        return entity.getOrg_url();
    }

    @Override
    public final String getKey(DownloadModel entity) {
        return entity != null ? entity.getOrg_url() : null;
    }

    @Override
    public final boolean hasKey(DownloadModel entity) {
        // An entity with no org_url counts as having no key.
        return entity.getOrg_url() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true means the entity's rows may be updated in place as well as inserted.
        return true;
    }
}
