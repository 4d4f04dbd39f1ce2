/*
 * The calls come in order: onBegin, then one of the outcome methods, then onFinish.
 */
package com.miriria.module_login_register.mvp.wxlogin;

import com.miriria.base_self_innovate.model.LoginResponse;

/**
 * Receives the outcome of WXLoginPresenter.loginByWechat.
 */
public interface WXLoginView {
    void onBegin();

    void onFinish();

    void loginSuccess(LoginResponse loginResponse);

    void loginFailed(String msg);

    void navigateToSexPage();
}
