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

import k.a.a.c_2;
import k.a.a.j.d_2;

/**
 * Holds one DAO per entity, each built on its own config taken from the master's daoConfigMap.
 */
public class DaoSession extends c_2 {

    public final ChatDataDao chatDataDao;
    public final MimiDataDao mimiDataDao;
    public final PingLunDataDao pingLunDataDao;
    public final PipeiBeanDao pipeiBeanDao;
    public final UserInfoDataDao userInfoDataDao;

    public final k.a.a.k.a chatDataDaoConfig;
    public final k.a.a.k.a mimiDataDaoConfig;
    public final k.a.a.k.a pingLunDataDaoConfig;
    public final k.a.a.k.a pipeiBeanDaoConfig;
    public final k.a.a.k.a userInfoDataDaoConfig;

    public DaoSession(k.a.a.i.a db, d_2 type, Map<Class<? extends k.a.a.a<?, ?>>, k.a.a.k.a>
            daoConfigMap) {
        super(db);

        // If a DAO class was not registered in DaoMaster, get returns null and clone throws.
        // a(type) is applied to the clone, not to the map entry that every session from the same
        // master shares.
        chatDataDaoConfig = daoConfigMap.get(ChatDataDao.class).clone();
        chatDataDaoConfig.a(type);

        mimiDataDaoConfig = daoConfigMap.get(MimiDataDao.class).clone();
        mimiDataDaoConfig.a(type);

        pingLunDataDaoConfig = daoConfigMap.get(PingLunDataDao.class).clone();
        pingLunDataDaoConfig.a(type);

        pipeiBeanDaoConfig = daoConfigMap.get(PipeiBeanDao.class).clone();
        pipeiBeanDaoConfig.a(type);

        userInfoDataDaoConfig = daoConfigMap.get(UserInfoDataDao.class).clone();
        userInfoDataDaoConfig.a(type);

        // The DAOs are built only after all five configs have had the type applied, and each DAO
        // gets this session.
        chatDataDao = new ChatDataDao(chatDataDaoConfig, this);
        mimiDataDao = new MimiDataDao(mimiDataDaoConfig, this);
        pingLunDataDao = new PingLunDataDao(pingLunDataDaoConfig, this);
        pipeiBeanDao = new PipeiBeanDao(pipeiBeanDaoConfig, this);
        userInfoDataDao = new UserInfoDataDao(userInfoDataDaoConfig, this);

        // Maps each entity class to its DAO, so that calls made with an entity reach the right
        // table.
        registerDao(ChatData.class, chatDataDao);
        registerDao(MimiData.class, mimiDataDao);
        registerDao(PingLunData.class, pingLunDataDao);
        registerDao(PipeiBean.class, pipeiBeanDao);
        registerDao(UserInfoData.class, userInfoDataDao);
    }
    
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
