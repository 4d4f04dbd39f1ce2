/*
 * A single instance, created when the class loads, forwards login to TIMManager. The call returns
 * at once, and the SDK reports later through the callback. Both outcomes are only logged, so
 * callers learn nothing of success or failure.
 */
package com.miriria.base_self_innovate.im;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import base.util.Logger;

/**
 * The app's IM session: logs the user into Tencent IM with the id and sign from the login.
 */
public class ImManager {

    private static final ImManager INSTANCE = new ImManager();

    public static ImManager getInstance() {
        return INSTANCE;
    }

    public void login(String imId, String imSign) {
        TIMManager.getInstance().login(imId, imSign, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Logger.log("im login failed: " + code + " " + desc);
            }

            @Override
            public void onSuccess() {
                Logger.log("im login success: " + imId);
            }
        });
    }
}
