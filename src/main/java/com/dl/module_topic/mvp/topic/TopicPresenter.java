/*
 * Loads the topic list and hands the parsed rows to the view. The caller's pageAction is captured
 * and passed through untouched. Begin and end map to the view's onBegin and onFinish, so a loading
 * state can wrap the request. The reply's data string is parsed as a JSON array of OnlineResponse.
 */
package com.dl.module_topic.mvp.topic;

import com.dl.module_topic.model.OnlineResponse;
import com.dl.module_topic.network.NetWorkRequest;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

import base.mvp.BasePresenter;
import base.util.JsonUtils;
import base.util.Logger;

public class TopicPresenter implements BasePresenter {

    public TopicView view;

    public TopicPresenter(TopicView view) {
        this.view = view;
    }

    /**
     * Loads the topics and hands them on with pageAction (1 refresh, 2 load more).
     */
    public void loadTopics(int pageAction) {
        NetWorkRequest.topicList(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                // The whole result is turned to JSON even when logging is off, since the string is
                // built before Logger checks enabled.
                Logger.info("topicList:" + JsonUtils.toJson(response));
                view.setTopicList(JsonUtils.fromJsonList(response.getData(), OnlineResponse.class), pageAction);
            }

            @Override
            public void onFail(NetWordResult response, String msg) {
                view.showErrorToast(msg);
            }
        }));
    }
}
