/*
 * Sets up the greenDAO schema for five entity tables. The constructor registers each DAO class at
 * SCHEMA_VERSION, the open helpers create the tables when a database is first made, and newSession
 * builds a DaoSession from the registered configs. createAllTables and dropAllTables walk the same
 * five DAOs in the same order. A new entity needs a line in the constructor and in both table
 * methods; otherwise its DAO has no config or no table.
 */
package app.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.example.wx100_13.greendao.db.ChatDataDao;
import com.example.wx100_13.greendao.db.MimiDataDao;
import com.example.wx100_13.greendao.db.PingLunDataDao;
import com.example.wx100_13.greendao.db.PipeiBeanDao;
import com.example.wx100_13.greendao.db.UserInfoDataDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Registers the DAO classes of the entities and creates sessions for them.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper; raising it makes Android call onUpgrade on existing databases,
     * which in DevOpenHelper drops every table.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Drops all tables on upgrade and creates them again. */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Drops with ifExists true, so absent tables cause no error, then creates all tables
            // again; every stored row is lost on any version change.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Wraps the Android database in greenDAO's StandardDatabase and delegates to the Database
     * constructor.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The super call must come first; the registerDaoClass calls then fill daoConfigMap, which
        // newSession later reads.
        super(db, SCHEMA_VERSION);
        registerDaoClass(ChatDataDao.class);
        registerDaoClass(MimiDataDao.class);
        registerDaoClass(PingLunDataDao.class);
        registerDaoClass(PipeiBeanDao.class);
        registerDaoClass(UserInfoDataDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Uses IdentityScopeType.Session as the type; the other overload lets the caller choose it.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class DatabaseOpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {
        public DatabaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // ifNotExists is false because onCreate only runs for a newly created database, where
            // none of the tables exist yet.
            createAllTables(db, false);
        }
    }

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ChatDataDao.createTable(db, ifNotExists);
        MimiDataDao.createTable(db, ifNotExists);
        PingLunDataDao.createTable(db, ifNotExists);
        PipeiBeanDao.createTable(db, ifNotExists);
        UserInfoDataDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ChatDataDao.dropTable(db, ifExists);
        MimiDataDao.dropTable(db, ifExists);
        PingLunDataDao.dropTable(db, ifExists);
        PipeiBeanDao.dropTable(db, ifExists);
        UserInfoDataDao.dropTable(db, ifExists);
    }

}
