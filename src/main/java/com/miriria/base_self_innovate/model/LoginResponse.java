/*
 * Bundles what a login returns. AppContext keeps it as JSON, and CommonParams reads userId from
 * getUserVo and the token from getUserTokenVo. WXLoginPresenter parses it from a successful
 * reply's data.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.SwitchVo;
import com.miriria.base_self_innovate.model.vo.UserTokenVo;
import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * A login's answer: the user, the user's token and IM sign-in, and the switches.
 */
public class LoginResponse {
    private UserVo userVo;
    private UserTokenVo userTokenVo;
    private SwitchVo switchVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public UserTokenVo getUserTokenVo() {
        return userTokenVo;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }
}
