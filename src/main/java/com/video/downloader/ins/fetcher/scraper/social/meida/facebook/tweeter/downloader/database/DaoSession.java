/*
 * Holds one DAO per entity for a single database session. It copies each registered DaoConfig,
 * applies the requested identity scope and builds the AccountDao and DownloadModelDao. It then
 * registers them by entity class so the base session can send generic entity calls to the right
 * DAO.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.database;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.Account;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    public final AccountDao accountDao;
    public final DownloadModelDao downloadModelDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope separate from the master's shared configs,
        // so two sessions never share cached entities.
        DaoConfig accountDaoConfig = daoConfigMap.get(AccountDao.class).clone();
        accountDaoConfig.initIdentityScope(type);

        DaoConfig downloadModelDaoConfig = daoConfigMap.get(DownloadModelDao.class).clone();
        downloadModelDaoConfig.initIdentityScope(type);

        accountDao = new AccountDao(accountDaoConfig, this);
        downloadModelDao = new DownloadModelDao(downloadModelDaoConfig, this);

        // Registering by entity class lets generic session calls such as insert on an Account find
        // the matching DAO.
        registerDao(Account.class, accountDao);
        registerDao(DownloadModel.class, downloadModelDao);
    }

}
