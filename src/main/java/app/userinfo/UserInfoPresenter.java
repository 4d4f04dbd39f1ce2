/*
 * Fetches a user's details by userId and uuid and reports to a UserInfoView, with onBegin and
 * onFinish around the request. Even on success the response code is checked. Only 0 and 1000 are
 * parsed into a UserDetailResponse for showUserInfo. Any other code sends the server message to
 * showError.
 */
package app.userinfo;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.dl.module_topic.network.NetWorkRequest;

import base.mvp.BasePresenter;
import base.util.JsonUtils;
import base.util.Logger;

public class UserInfoPresenter implements BasePresenter {

    public UserInfoView view;

    public UserInfoPresenter(UserInfoView view) {
        this.view = view;
    }
    public void loadUserInfo(long userId, long uuid) {
        NetWorkRequest.getUserInfo(userId,uuid , new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                // For example, code 1000 parses the data and shows the user, while code 500 logs
                // the response and sends response.getMessage() to showError.
                if(response.getCode()==0||response.getCode()==1000) {
                    Logger.info("getUser  success:" + JsonUtils.toJson(response));
                    UserDetailResponse user = JsonUtils.fromJson(response.getData(), UserDetailResponse.class);
                    view.showUserInfo(user);
                }
                else
                {
                    Logger.info("getUser  fail:" + JsonUtils.toJson(response));
                    view.showError(response.getMessage());
                }

            }

            @Override
            public void onFail(NetWordResult response, String msg) {
                // The onFail path also ends in showError, but with msg rather than
                // response.getMessage().
                Logger.info("getUser  fail:" + JsonUtils.toJson(response));
                view.showError(msg);
            }
        }));
    }  }
