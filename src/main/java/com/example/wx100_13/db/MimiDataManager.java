/*
 * Double-checked lazy singleton that inserts secret-post records into the shared greenDAO session.
 * Its insert adds a new row and never overwrites an existing row with the same id.
 */
package com.example.wx100_13.db;

public class MimiDataManager {
    public static volatile MimiDataManager INSTANCE;

    public static MimiDataManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (MimiDataManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MimiDataManager();
                }
            }
        }
        return INSTANCE;
    }

    public void insert(MimiData mimiData) {
        GreenDaoManager.getINSTANCE().getDaoSession().getMimiDataDao()
                .insert(mimiData);
    }
}
