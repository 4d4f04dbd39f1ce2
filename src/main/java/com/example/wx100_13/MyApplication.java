/*
 * Application subclass that publishes itself through static fields and, in onCreate, runs start-up
 * in a fixed order: the base class, AppInitializer, MultiDex, PrefsManager, ARouter with logging
 * and debug mode on, then Logger. ARouter's route groups are registered by hand before
 * ARouter.init, and a failure there stops start-up with an IllegalStateException.
 */
package com.example.wx100_13;

import android.content.Context;

import androidx.multidex.MultiDex;

import app.util.PrefsManager;
import base.util.Logger;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.sdkbase.core.init.AppInitializer;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;

public class MyApplication extends BaseApplication {

    /**
     * Both static fields are set in onCreate and stay null until it runs.
     */
    public static MyApplication instance;
    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static MyApplication getInstance(){
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before classes from secondary dex files are loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        MyApplication.instance = this;
        appContext = this;

        AppInitializer.init(this);

        //multiDex分包方法
        MultiDex.install(this);
        PrefsManager.getInstance().init(this);

        ARouter.openLog();
        ARouter.openDebug();
        // No build plugin registers the route groups, so ARouter's own and the app's are added here.
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            LogisticsCenter.addRouteGroupDynamic("app", new ARouter$$Group$$app());
        } catch (Exception e) {
            // Turns the checked failure into an unchecked one so the app does not start with
            // routes missing.
            throw new IllegalStateException(e);
        }
        ARouter.init(this);

        Logger.init();

    }

    /**
     * Does nothing with its argument.
     */
    public static void logMessage(String message){}



}
