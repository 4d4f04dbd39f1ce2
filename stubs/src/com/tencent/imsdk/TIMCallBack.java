package com.tencent.imsdk;

/**
 * Stand-in for Tencent IM's (v4) callback: the outcome of a call such as login.
 */
public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
