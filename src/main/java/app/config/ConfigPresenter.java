/*
 * Loads configuration data for the given key/value map and reports to a ConfigView through the
 * whole request cycle. onBegin and onFinish bracket the call. On success the response data is
 * parsed into a ConfigResponse for getDataSuccess. On failure the response is logged and msg goes
 * to getDataFailed.
 */
package app.config;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.dl.module_topic.network.NetWorkRequest;
import com.miriria.base_self_innovate.model.ConfigResponse;

import base.mvp.BasePresenter;
import base.util.JsonUtils;
import base.util.Logger;

import java.util.Map;

public class ConfigPresenter implements BasePresenter {

    public ConfigView view;
    public ConfigPresenter(ConfigView view) {
        this.view = view;
    }
    /**
     * maps is handed to loadConfigData as given; no keys are checked here.
     */
    public void loadConfig(Map<String, String> maps) {
        NetWorkRequest.loadConfigData(maps, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                Logger.info("config:" + JsonUtils.toJson(response));
                // The data is parsed as one JSON object of type ConfigResponse; the envelope's
                // code is not looked at on this path.
                ConfigResponse config = JsonUtils.fromJson(response.getData(), ConfigResponse.class);
                view.getDataSuccess(config);
            }

            @Override
            public void onFail(NetWordResult response, String msg) {
                Logger.info("config  fail:" + JsonUtils.toJson(response));
                view.getDataFailed(msg);
            }
        }));
    }
}
