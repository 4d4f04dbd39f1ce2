/*
 * Thread-safe lazy singleton whose insert writes one comment row through the shared greenDAO
 * session. The first insert also opens the database if GreenDaoManager has not done so yet.
 */
package com.example.wx100_13.db;

public class PingLunDataManager {
    public static volatile PingLunDataManager INSTANCE;

    public static PingLunDataManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (PingLunDataManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PingLunDataManager();
                }
            }
        }
        return INSTANCE;
    }

    public void insert(PingLunData pingLunData) {
        GreenDaoManager.getINSTANCE().getDaoSession().getPingLunDataDao()
                .insert(pingLunData);
    }
}
