/*
 * Sends a WeChat union id to the backend and turns the answer into one of three view calls:
 * loginSuccess with the parsed LoginResponse, navigateToSexPage, or loginFailed. The view's
 * onBegin and onFinish bracket every attempt, since NetWorkCallBack calls onEnd after success and
 * failure alike.
 */
package com.miriria.module_login_register.mvp.wxlogin;

import com.dl.module_topic.network.NetWorkRequest;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.LoginResponse;

import base.mvp.BasePresenter;
import base.util.JsonUtils;
import base.util.Logger;

public class WXLoginPresenter implements BasePresenter {

    /**
     * The backend's answer for a union id that no user has: a new user, who goes on to pick a sex.
     */
    public static final int NEW_USER = 1004;

    public WXLoginView view;

    public WXLoginPresenter(WXLoginView view) {
        this.view = view;
    }

    public void loginByWechat(String unionId) {
        NetWorkRequest.wechatLogin(unionId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onSuccess(NetWordResult response) {
                Logger.info("wechatLogin:" + JsonUtils.toJson(response));
                view.loginSuccess(JsonUtils.fromJson(response.getData(), LoginResponse.class));
            }

            @Override
            public void onFail(NetWordResult response, String msg) {
                Logger.info("wechatLogin   fail:" + JsonUtils.toJson(response));
                // Code 1004 arrives here rather than in onSuccess, because NetWorkCallBack treats
                // only 0 and 1000 as success. After a transport error the response is null, hence
                // the check before getCode.
                if (response != null && response.getCode() == NEW_USER) {
                    view.navigateToSexPage();
                } else {
                    view.loginFailed(msg);
                }
            }
        }));
    }
}
