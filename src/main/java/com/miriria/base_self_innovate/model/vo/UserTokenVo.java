/*
 * CommonParams sends getToken as the token field, and imId and imSign match the two arguments that
 * ImManager.login takes.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * The logged-in user's token, and the id and sign for the IM login.
 */
public class UserTokenVo {
    private String token;
    private String imId;
    private String imSign;

    public String getToken() {
        return token;
    }

    public String getImId() {
        return imId;
    }

    public String getImSign() {
        return imSign;
    }
}
