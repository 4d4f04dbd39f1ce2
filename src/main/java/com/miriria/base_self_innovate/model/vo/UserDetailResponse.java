/*
 * Wraps a single UserVo, read through getUserVo.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * Another user's details.
 */
public class UserDetailResponse {
    private UserVo userVo;

    public UserVo getUserVo() {
        return userVo;
    }
}
