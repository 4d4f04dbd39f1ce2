/*
 * View callbacks for auto-login: the parsed LoginResponse on success, a message on failure.
 */
package app.login;

import com.miriria.base_self_innovate.model.LoginResponse;

import base.mvp.BaseView;

public interface LoginView extends BaseView {
    void loginSuccess(LoginResponse data);
    void loginFailed(String msg);
}
