/*
 * Maps Account entities to and from rows of the ACCOUNT table for greenDAO. The seven columns keep
 * one fixed order: name, avator, desc, username, id, cookies, isCurrent. That order serves both
 * 1-based statement binding and 0-based cursor offsets, so bind position 5 and cursor offset 4 are
 * both the id. The string id is the primary key, so the key is always read from the entity and
 * never from the SQLite row id.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.Account;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AccountDao extends AbstractDao<Account, String> {

    public static final String TABLENAME = "ACCOUNT";

    /**
     * Ordinals and column names must match the ACCOUNT CREATE TABLE statement in DaoMaster; only
     * Id is flagged as the primary key.
     */
    public static class Properties {
        public final static org.greenrobot.greendao.Property Name = new org.greenrobot.greendao.Property(0, String.class, "name", false, "NAME");
        public final static org.greenrobot.greendao.Property Avator = new org.greenrobot.greendao.Property(1, String.class, "avator", false, "AVATOR");
        public final static org.greenrobot.greendao.Property Desc = new org.greenrobot.greendao.Property(2, String.class, "desc", false, "DESC");
        public final static org.greenrobot.greendao.Property Username = new org.greenrobot.greendao.Property(3, String.class, "username", false, "USERNAME");
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(4, String.class, "id", true, "ID");
        public final static org.greenrobot.greendao.Property Cookies = new org.greenrobot.greendao.Property(5, String.class, "cookies", false, "COOKIES");
        public final static org.greenrobot.greendao.Property IsCurrent = new org.greenrobot.greendao.Property(6, boolean.class, "isCurrent", false, "IS_CURRENT");
    }

    public AccountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * A null string is skipped rather than bound; after clearBindings an unbound parameter is NULL
     * in SQLite, so a missing field is stored as SQL NULL. isCurrent is stored as 1 or 0.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Account entity) {
        stmt.clearBindings();

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }

        String avator = entity.getAvator();
        if (avator != null) {
            stmt.bindString(2, avator);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(4, username);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(5, id);
        }

        String cookies = entity.getCookies();
        if (cookies != null) {
            stmt.bindString(6, cookies);
        }
        stmt.bindLong(7, entity.getIsCurrent() ? 1L : 0L);
    }

    /**
     * Binds the same columns in the same order as the DatabaseStatement variant, for a raw
     * SQLiteStatement; the two must change together when columns change.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Account entity) {
        stmt.clearBindings();

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }

        String avator = entity.getAvator();
        if (avator != null) {
            stmt.bindString(2, avator);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(4, username);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(5, id);
        }

        String cookies = entity.getCookies();
        if (cookies != null) {
            stmt.bindString(6, cookies);
        }
        stmt.bindLong(7, entity.getIsCurrent() ? 1L : 0L);
    }

    @Override
    public final String readKey(Cursor cursor, int offset) {
        // Offset 4 is the ID column, the primary key.
        return cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
    }

    @Override
    public final Account readEntity(Cursor cursor, int offset) {
        // Arguments follow column order; a nonzero IS_CURRENT becomes true, so a stored 1 reads as
        // true and 0 as false.
        Account entity = new Account( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // avator
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // desc
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // username
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // id
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cookies
                cursor.getShort(offset + 6) != 0 // isCurrent
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing instance from the row, including the id, using the
     * same offsets as the constructor path.
     */
    @Override
    public final void readEntity(Cursor cursor, Account entity, int offset) {
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAvator(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDesc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUsername(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCookies(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsCurrent(cursor.getShort(offset + 6) != 0);
    }

    @Override
    public final String updateKeyAfterInsert(Account entity, long rowId) {
        return entity.getId();
    }

    @Override
    public final String getKey(Account entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean hasKey(Account entity) {
        // An entity whose id is null counts as having no key.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
