/*
 * Reads and writes one private preferences file, app_context, through BaseApplication's context.
 * Login and config are stored as JSON text via JsonUtils and parsed again on every get. Each get
 * therefore returns a fresh object, and editing it changes nothing stored until the matching save
 * is called.
 */
package com.miriria.base_self_innovate.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;

import base.util.JsonUtils;

/**
 * The session the app keeps in its preferences: the login, the config and the teenager password.
 */
public class AppContext {

    public static SharedPreferences getPreferences() {
        return BaseApplication.getContext().getSharedPreferences("app_context", Context.MODE_PRIVATE);
    }

    public static void saveLoginResponse(LoginResponse loginResponse) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a get right after a save already sees the new value.
        getPreferences().edit().putString("login", JsonUtils.toJson(loginResponse)).apply();
    }

    public static LoginResponse getLoginResponse() {
        return JsonUtils.fromJson(getPreferences().getString("login", null), LoginResponse.class);
    }

    public static void saveConfigResponse(ConfigResponse configResponse) {
        getPreferences().edit().putString("config", JsonUtils.toJson(configResponse)).apply();
    }

    public static ConfigResponse getConfigResponse() {
        return JsonUtils.fromJson(getPreferences().getString("config", null), ConfigResponse.class);
    }

    public static void saveTeenagerPassword(String password) {
        getPreferences().edit().putString("teenager_password", password).apply();
    }

    public static String getTeenagerPassword() {
        return getPreferences().getString("teenager_password", null);
    }
}
