/*
 * A read-only pair of WeChat app id and app secret, reached through ConfigResponse.getConfigVo.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * The WeChat app that the WeChat login signs in with.
 */
public class ConfigVo {
    private String wechatAppId;
    private String wechatAppSecret;

    public String getWechatAppId() {
        return wechatAppId;
    }

    public String getWechatAppSecret() {
        return wechatAppSecret;
    }
}
