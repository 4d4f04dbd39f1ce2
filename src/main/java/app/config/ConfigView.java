/*
 * View callbacks for the config load: the parsed ConfigResponse on success, a message on failure.
 */
package app.config;

import com.miriria.base_self_innovate.model.ConfigResponse;

import base.mvp.BaseView;

public interface ConfigView extends BaseView {
    void getDataSuccess(ConfigResponse data);
    void getDataFailed(String msg);
}
