/*
 * Holds the one greenDAO session that every data manager writes through. On first request it opens
 * a writable database named Ymsql using the application context.
 */
package com.example.wx100_13.db;

import android.database.sqlite.SQLiteDatabase;

import com.example.wx100_13.MyApplication;

import app.dao.DaoMaster;
import app.dao.DaoSession;

public class GreenDaoManager {
    public static GreenDaoManager INSTANCE;

    public static GreenDaoManager getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new GreenDaoManager();
        }
        return INSTANCE;
    }

    public DaoSession daoSession;

    public GreenDaoManager() {
        // DevOpenHelper is greenDAO's development helper, which drops and recreates all tables
        // when the schema version rises, so stored rows are lost on upgrade.
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(MyApplication.getAppContext()
                , "Ymsql", null);
        SQLiteDatabase sqLiteDatabase = devOpenHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(sqLiteDatabase);
        daoSession = daoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
