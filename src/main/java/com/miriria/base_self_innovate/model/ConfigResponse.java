/*
 * Pairs the entrance switches with the WeChat app settings; AppContext saves it whole as JSON
 * under the config key and restores it the same way.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.ConfigVo;
import com.miriria.base_self_innovate.model.vo.SwitchVo;

/**
 * The app's config: which entrances show, and the WeChat app.
 */
public class ConfigResponse {
    private SwitchVo switchVo;
    private ConfigVo configVo;

    public SwitchVo getSwitchVo() {
        return switchVo;
    }

    public ConfigVo getConfigVo() {
        return configVo;
    }
}
