/*
 * Builds a fresh map on every call, so changes one caller makes never leak into another request.
 * commonParam reads the app version through the application context and stamps the current time in
 * milliseconds as text.
 */
package com.miriria.base_self_innovate.base_network;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.util.AppContext;

import java.util.HashMap;

import app.util.DeviceInfo;

/**
 * The fields that requests carry: commonParam for every request, userInfo for the logged-in user.
 */
public class CommonParams {

    public static HashMap<String, String> commonParam() {
        HashMap<String, String> map = new HashMap<>();
        map.put("os", "1");
        map.put("appVersion", DeviceInfo.getAppVersion(BaseApplication.getContext()));
        map.put("time", System.currentTimeMillis() + "");
        return map;
    }

    /**
     * The logged-in user's userId and token; empty when no one is logged in.
     */
    public static HashMap<String, String> userInfo() {
        HashMap<String, String> map = new HashMap<>();
        // Reads and parses the saved login from AppContext on every call; userId becomes text by
        // concatenation, so a userId of 101 goes out as "101".
        LoginResponse login = AppContext.getLoginResponse();
        if (login != null) {
            map.put("userId", login.getUserVo().getUserId() + "");
            map.put("token", login.getUserTokenVo().getToken());
        }
        return map;
    }
}
