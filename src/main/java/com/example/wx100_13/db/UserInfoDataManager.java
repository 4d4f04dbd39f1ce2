/*
 * Lazy singleton that persists user accounts. Unlike the other managers it calls insertOrReplace,
 * so saving a UserInfoData whose id already exists overwrites that row instead of adding a second
 * one.
 */
package com.example.wx100_13.db;

public class UserInfoDataManager {
    public static volatile UserInfoDataManager INSTANCE;

    public static UserInfoDataManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (UserInfoDataManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserInfoDataManager();
                }
            }
        }
        return INSTANCE;
    }

    public void insert(UserInfoData userInfoData) {
        GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao()
                .insertOrReplace(userInfoData);
    }
}
