/*
 * Holds one DAO per entity for a single session. Each DAO gets its own clone of the config
 * registered in DaoMaster, with an identity scope of the chosen type, so sessions opened from the
 * same master keep separate object caches. clear empties both caches without touching the
 * database.
 */
package com.draderix.chinachesstwo.database.greenDao.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.draderix.chinachesstwo.bean.BaseTextBean;
import com.draderix.chinachesstwo.bean.BaseTextCollectBean;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig baseTextBeanDaoConfig;
    private final DaoConfig baseTextCollectBeanDaoConfig;

    private final BaseTextBeanDao baseTextBeanDao;
    private final BaseTextCollectBeanDao baseTextCollectBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope per session; initializing the shared config itself
        // would let every session share one cache.
        baseTextBeanDaoConfig = daoConfigMap.get(BaseTextBeanDao.class).clone();
        baseTextBeanDaoConfig.initIdentityScope(type);

        baseTextCollectBeanDaoConfig = daoConfigMap.get(BaseTextCollectBeanDao.class).clone();
        baseTextCollectBeanDaoConfig.initIdentityScope(type);

        // The DAOs receive this session so entities they load are tied to it.
        baseTextBeanDao = new BaseTextBeanDao(baseTextBeanDaoConfig, this);
        baseTextCollectBeanDao = new BaseTextCollectBeanDao(baseTextCollectBeanDaoConfig, this);

        // Registering by entity class lets the session's generic insert, load and delete calls
        // find the matching DAO.
        registerDao(BaseTextBean.class, baseTextBeanDao);
        registerDao(BaseTextCollectBean.class, baseTextCollectBeanDao);
    }

    public void clear() {
        // After clear, loads build fresh objects from the database instead of returning cached
        // ones.
        baseTextBeanDaoConfig.clearIdentityScope();
        baseTextCollectBeanDaoConfig.clearIdentityScope();
    }

    public BaseTextBeanDao getBaseTextBeanDao() {
        return baseTextBeanDao;
    }

    public BaseTextCollectBeanDao getBaseTextCollectBeanDao() {
        return baseTextCollectBeanDao;
    }

}
