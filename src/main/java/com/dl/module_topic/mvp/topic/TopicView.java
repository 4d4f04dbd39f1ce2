/*
 * The topic presenter's callbacks: loaded rows with their page action, or an error message.
 */
package com.dl.module_topic.mvp.topic;

import com.dl.module_topic.model.OnlineResponse;

import base.mvp.BaseView;

import java.util.List;

public interface TopicView extends BaseView {

    /**
     * The topics loaded; pageAction 1 replaces the list, 2 appends to it.
     */
    void setTopicList(List<OnlineResponse> dataList, int pageAction);

    void showErrorToast(String s);
}
