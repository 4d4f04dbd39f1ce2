/*
 * Lazily created singleton that stores chat messages through the shared greenDAO session. The
 * volatile field with double-checked locking keeps it to one instance when threads race on first
 * access.
 */
package com.example.wx100_13.db;

public class ChatDataManager {
    public static volatile ChatDataManager INSTANCE;

    public static ChatDataManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (ChatDataManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ChatDataManager();
                }
            }
        }
        return INSTANCE;
    }

    public void insert(ChatData chatData) {
        GreenDaoManager.getINSTANCE().getDaoSession().getChatDataDao()
                .insert(chatData);
    }
}
