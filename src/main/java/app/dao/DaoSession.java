/*
 * Holds one DAO per entity for a single session. The constructor copies each registered DaoConfig
 * from DaoMaster's map, sets the copy's identity scope to the requested type, builds the DAO on
 * that copy and registers it against its entity class. The configs in the shared map are cloned
 * rather than changed, so each session gets its own identity scope.
 */
package app.dao;

import com.example.wx100_13.db.ChatData;
import com.example.wx100_13.db.MimiData;
import com.example.wx100_13.db.PingLunData;
import com.example.wx100_13.db.PipeiBean;
import com.example.wx100_13.db.UserInfoData;
import com.example.wx100_13.greendao.db.ChatDataDao;
import com.example.wx100_13.greendao.db.MimiDataDao;
import com.example.wx100_13.greendao.db.PingLunDataDao;
import com.example.wx100_13.greendao.db.PipeiBeanDao;
import com.example.wx100_13.greendao.db.UserInfoDataDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoSession extends AbstractDaoSession {

    public final ChatDataDao chatDataDao;
    public final MimiDataDao mimiDataDao;
    public final PingLunDataDao pingLunDataDao;
    public final PipeiBeanDao pipeiBeanDao;
    public final UserInfoDataDao userInfoDataDao;

    public final DaoConfig chatDataDaoConfig;
    public final DaoConfig mimiDataDaoConfig;
    public final DaoConfig pingLunDataDaoConfig;
    public final DaoConfig pipeiBeanDaoConfig;
    public final DaoConfig userInfoDataDaoConfig;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Map.get returns null for a class DaoMaster did not register, and clone would then throw
        // NullPointerException.
        chatDataDaoConfig = daoConfigMap.get(ChatDataDao.class).clone();
        // With IdentityScopeType.Session each DAO caches loaded entities by key for this session;
        // IdentityScopeType.None leaves the config without a cache.
        chatDataDaoConfig.initIdentityScope(type);

        mimiDataDaoConfig = daoConfigMap.get(MimiDataDao.class).clone();
        mimiDataDaoConfig.initIdentityScope(type);

        pingLunDataDaoConfig = daoConfigMap.get(PingLunDataDao.class).clone();
        pingLunDataDaoConfig.initIdentityScope(type);

        pipeiBeanDaoConfig = daoConfigMap.get(PipeiBeanDao.class).clone();
        pipeiBeanDaoConfig.initIdentityScope(type);

        userInfoDataDaoConfig = daoConfigMap.get(UserInfoDataDao.class).clone();
        userInfoDataDaoConfig.initIdentityScope(type);

        // The DAOs are built only after all five configs are prepared; each DAO takes its cloned
        // config and this session.
        chatDataDao = new ChatDataDao(chatDataDaoConfig, this);
        mimiDataDao = new MimiDataDao(mimiDataDaoConfig, this);
        pingLunDataDao = new PingLunDataDao(pingLunDataDaoConfig, this);
        pipeiBeanDao = new PipeiBeanDao(pipeiBeanDaoConfig, this);
        userInfoDataDao = new UserInfoDataDao(userInfoDataDaoConfig, this);

        // registerDao maps each entity class to its DAO, so generic session calls such as
        // insert(entity) reach the right DAO.
        registerDao(ChatData.class, chatDataDao);
        registerDao(MimiData.class, mimiDataDao);
        registerDao(PingLunData.class, pingLunDataDao);
        registerDao(PipeiBean.class, pipeiBeanDao);
        registerDao(UserInfoData.class, userInfoDataDao);
    }
    
    /**
     * The getters return the same final instances as the public fields.
     */
    public ChatDataDao getChatDataDao() {
        return chatDataDao;
    }

    public MimiDataDao getMimiDataDao() {
        return mimiDataDao;
    }

    public PingLunDataDao getPingLunDataDao() {
        return pingLunDataDao;
    }

    public PipeiBeanDao getPipeiBeanDao() {
        return pipeiBeanDao;
    }

    public UserInfoDataDao getUserInfoDataDao() {
        return userInfoDataDao;
    }

}
