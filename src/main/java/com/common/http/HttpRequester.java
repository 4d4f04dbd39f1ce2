/*
 * Runs one GET per call on a new thread and delivers the body through the caller's Handler, so the
 * text arrives on the handler's thread. A failure is only logged and no message is sent, so the
 * caller hears nothing.
 */
package com.common.http;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import base.util.Logger;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches a URL off the main thread and hands its body to a handler, under "result" in a message
 * of the given what. WeChat's API (https://api.weixin.qq.com) is reached at the system property
 * "wechat.api.url" when it is set, so that runs reach the WeChat stand-in.
 */
public class HttpRequester {

    public static final String WECHAT_API = "https://api.weixin.qq.com";

    public static final OkHttpClient client = new OkHttpClient();

    public static void request(Handler handler, String url, int what) {
        String wechatApi = System.getProperty("wechat.api.url");
        // The property is read on every call. With it set, only URLs that begin with WECHAT_API
        // are rewritten: WECHAT_API + "/a?b=1" becomes the property value + "/a?b=1". All other
        // URLs pass unchanged.
        String target = wechatApi != null && url.startsWith(WECHAT_API) ? wechatApi + url.substring(WECHAT_API.length()) : url;
        new Thread(() -> {
            try (Response response = client.newCall(new Request.Builder().url(target).build()).execute()) {
                Message msg = handler.obtainMessage(what);
                Bundle data = new Bundle();
                // Any status code delivers its body, since success is not checked. Reading the
                // body blocks, which is why it happens on the worker thread.
                data.putString("result", response.body().string());
                msg.setData(data);
                handler.sendMessage(msg);
            } catch (Exception e) {
                Logger.log("request failed: " + target + " " + e);
            }
        }).start();
    }
}
