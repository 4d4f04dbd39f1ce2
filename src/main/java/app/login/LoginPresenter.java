/*
 * Runs the auto-login request for a uuid and reports to a LoginView. onBegin and onFinish bracket
 * the request. On success the data is parsed into a LoginResponse for loginSuccess. On failure msg
 * goes to loginFailed.
 */
package app.login;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.dl.module_topic.network.NetWorkRequest;

import base.mvp.BasePresenter;
import base.util.JsonUtils;
import base.util.Logger;

public class LoginPresenter  implements BasePresenter {
    public LoginView view;
    public LoginPresenter(LoginView view) {
        this.view = view;
    }
    public void autoLogin(long uuid) {
        NetWorkRequest.autoLogin(uuid, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                Logger.info("autoLogin:" + JsonUtils.toJson(response));
                // Only getData() is parsed here; the envelope's code is logged on the line above
                // but not checked.
                LoginResponse login = JsonUtils.fromJson(response.getData(), LoginResponse.class);
                view.loginSuccess(login);
            }

            @Override
            public void onFail(NetWordResult response, String msg) {
                // The full response is logged on failure as well, then only msg is passed to the
                // view.
                Logger.info("autoLogin   fail:" + JsonUtils.toJson(response));
                view.loginFailed(msg);
            }
        }));
    }
}
