/*
 * init hands the context to DisplayUtil.initDisplay first, then asks CityDataManager's shared
 * instance to load.
 */
package com.sdkbase.core.init;

import android.content.Context;

import app.util.CityDataManager;
import app.util.DisplayUtil;

/**
 * Starts, at the application's start, what nothing else starts.
 */
public class AppInitializer {

    public static void init(Context context) {
        DisplayUtil.initDisplay(context);
        CityDataManager.getInstance().load();
    }
}
