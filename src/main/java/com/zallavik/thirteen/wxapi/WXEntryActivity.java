package com.zallavik.thirteen.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.http.HttpRequester;
import com.miriria.base_self_innovate.im.ImManager;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.util.AppContext;
import com.miriria.base_self_innovate.util.ToastUtils;
import com.miriria.base_self_innovate.util.UserStorage;
import com.example.wx100_13.R;
import com.miriria.module_login_register.mvp.wxlogin.WXLoginPresenter;
import com.miriria.module_login_register.mvp.wxlogin.WXLoginView;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import base.util.JsonUtils;
import base.util.Logger;

public class WXEntryActivity extends Activity  implements IWXAPIEventHandler ,WXLoginView {
    public IWXAPI wxApi;

    /**
     * Created when the activity is constructed, so it runs on the main looper. HttpRequester
     * delivers each response to it with msg.what equal to the last argument given to request.
     */
    public AuthHandler handler = new AuthHandler();

    public WXLoginPresenter presenter;


    /**
     * Saved from the token response and later forwarded to the sex page.
     */
    public String unionId;

    /**
     * Read from the user-info response and forwarded to the sex page.
     */
    public int sex;

    @Override
    public void loginFailed(String msg) {
        ToastUtils.show(this, msg);

    }


    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void loginSuccess(LoginResponse loginResponse) {
        // The login is stored before the IM login and the navigation, so the preload screen can
        // read the session.
        AppContext.saveLoginResponse(loginResponse);
        UserStorage.saveUserId(loginResponse.getUserVo().getUserId());

        ImManager.getInstance().login(loginResponse.getUserTokenVo().getImId(), loginResponse.getUserTokenVo().getImSign());


        ARouter.getInstance().build("/app/preload").navigation(this);
        // Closes this entry activity so it does not stay on the back stack.
        finish();
    }

    public class AuthHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // access token response
                case 1:
                    Bundle data = msg.getData();

                    try {
                        // The raw response body travels under the "result" key. A missing field
                        // throws JSONException, which shows its message as a toast.
                        JSONObject jsonObject = new JSONObject(data.getString("result"));
                        unionId = jsonObject.getString("unionid");

                        String accessToken = jsonObject.getString("access_token");
                        // Chains the second request with the token and openid, and its response
                        // comes back as what 4.
                        HttpRequester.request(
                                handler,
                                String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", accessToken, jsonObject.getString("openid")),
                                4);
                    } catch (JSONException e) {
                        loginFailed(e.getMessage());
                    }
                    break;
                // user info response
                case 4:
                    Bundle data2 = msg.getData();
                    try {
                        JSONObject jsonObject = new JSONObject(data2.getString("result"));
                        Logger.log("wechatJson:" + JsonUtils.toJson(jsonObject));

                        sex = jsonObject.getInt("sex");
                        // Logs in with the unionid from the user-info response, not the one saved
                        // in step 1.
                        WXEntryActivity.this.presenter.loginByWechat(jsonObject.getString("unionid"));

                    } catch (JSONException e) {
                        loginFailed(e.getMessage());
                    }
                    break;
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        presenter = new WXLoginPresenter(this);
        wxApi = WXAPIFactory.createWXAPI(this, AppContext.getConfigResponse().getConfigVo().getWechatAppId(),false);
        // Passes the launching intent to the SDK, which calls onReq or onResp. onNewIntent does
        // the same when an existing instance is reused.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        finish();
        // Only a SendAuth response with ERR_OK goes on to the token exchange. A cancelled or
        // denied auth ends with nothing more than finish.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {

            String code = ((SendAuth.Resp) baseResp).code;
            HttpRequester.request(handler, String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                    AppContext.getConfigResponse().getConfigVo().getWechatAppId(), AppContext.getConfigResponse().getConfigVo().getWechatAppSecret(), code), 1);
        }
    }

    @Override
    public void navigateToSexPage() {
        // source 3 marks the WeChat path, and the unionId and sex gathered during the handler
        // steps go with it.
        ARouter.getInstance().build("/login_register/sex")
                .withInt("source", 3)
                .withString("wechat", unionId)
                .withInt("sex", sex)
                .navigation();
    }
}
