/*
 * Double-checked lazy singleton that saves matched-user records through the shared greenDAO
 * session. Each call to insert adds one PipeiBean row.
 */
package com.example.wx100_13.db;

public class PipeiBeanManager {
    public static volatile PipeiBeanManager INSTANCE;

    public static PipeiBeanManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (PipeiBeanManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PipeiBeanManager();
                }
            }
        }
        return INSTANCE;
    }

    public void insert(PipeiBean pipeiBean) {
        GreenDaoManager.getINSTANCE().getDaoSession().getPipeiBeanDao()
                .insert(pipeiBean);
    }
}
