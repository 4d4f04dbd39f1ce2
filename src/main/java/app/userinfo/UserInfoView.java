/*
 * View callbacks for the user detail load: showUserInfo with the parsed details, or showError with
 * a message.
 */
package app.userinfo;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

import base.mvp.BaseView;

public interface UserInfoView extends BaseView {
    /**
     * 获取用户信息成功
     * @param response
     */
    public void showUserInfo(UserDetailResponse response);
    /**
     * 获取用户信息失败
     * @param msg
     */
    public void showError(String msg);
}
