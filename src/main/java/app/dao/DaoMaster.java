package app.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.example.wx100_13.greendao.db.ChatDataDao;
import com.example.wx100_13.greendao.db.MimiDataDao;
import com.example.wx100_13.greendao.db.PingLunDataDao;
import com.example.wx100_13.greendao.db.PipeiBeanDao;
import com.example.wx100_13.greendao.db.UserInfoDataDao;

import k.a.a.i.f_2;
import k.a.a.j.d_2;

/**
 * Registers the DAO classes of the entities and creates sessions for them.
 */
public class DaoMaster extends k.a.a.b {
    /**
     * Passed to both the base class and the open helper; raising it makes the helper run
     * onUpgrade, which in DevOpenHelper deletes every stored row.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Drops all tables on upgrade and creates them again. */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(k.a.a.i.a db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            // ifExists is true so that a table missing from the old schema does not stop the
            // upgrade; every table is then created again, empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new f_2(db));
    }

    /**
     * Each DAO created or dropped below must also be registered here, because DaoSession looks up
     * its config in daoConfigMap by DAO class.
     */
    public DaoMaster(k.a.a.i.a db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ChatDataDao.class);
        registerDaoClass(MimiDataDao.class);
        registerDaoClass(PingLunDataDao.class);
        registerDaoClass(PipeiBeanDao.class);
        registerDaoClass(UserInfoDataDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Uses d_2.Session as the type; the other overload lets the caller choose it.
        return new DaoSession(db, d_2.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(d_2 type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class DatabaseOpenHelper extends k.a.a.i.b {
        public DatabaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(k.a.a.i.a db) {
            // Passes false because onCreate only runs for a database that has no tables yet.
            createAllTables(db, false);
        }
    }

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(k.a.a.i.a db, boolean ifNotExists) {
        ChatDataDao.createTable(db, ifNotExists);
        MimiDataDao.createTable(db, ifNotExists);
        PingLunDataDao.createTable(db, ifNotExists);
        PipeiBeanDao.createTable(db, ifNotExists);
        UserInfoDataDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(k.a.a.i.a db, boolean ifExists) {
        ChatDataDao.dropTable(db, ifExists);
        MimiDataDao.dropTable(db, ifExists);
        PingLunDataDao.dropTable(db, ifExists);
        PipeiBeanDao.dropTable(db, ifExists);
        UserInfoDataDao.dropTable(db, ifExists);
    }

}
