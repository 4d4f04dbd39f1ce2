/*
 * Holds one topic row with getters only. Field names stand as JSON keys for Gson's default
 * mapping, and only one of the two users is read, chosen by dataType.
 */
package com.dl.module_topic.model;

import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * A topic in the list: its text, and who raised it, an online user (dataType 1) or a match.
 */
public class OnlineResponse {
    private String topic;
    private int dataType;
    private UserVo onlineUserVo;
    private UserVo matchUserVo;

    public String getTopic() {
        return topic;
    }

    public int getDataType() {
        return dataType;
    }

    public UserVo getOnlineUserVo() {
        return onlineUserVo;
    }

    public UserVo getMatchUserVo() {
        return matchUserVo;
    }
}
