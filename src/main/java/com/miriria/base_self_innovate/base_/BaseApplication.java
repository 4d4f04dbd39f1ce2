/*
 * Stores itself in a static field in onCreate. CommonParams, AppContext and UserStorage read that
 * field through getContext, which returns null until onCreate has run.
 */
package com.miriria.base_self_innovate.base_;

import android.app.Application;
import android.content.Context;

/**
 * The application that the modules share; it keeps the context for code that has none at hand.
 */
public class BaseApplication extends Application {

    public static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
