/*
 * Sends a new topic through the network layer and reports back to the view, with no loading state.
 * A failure that still carries a server result is handled exactly like a success, so the view must
 * read that result's own code and message to tell them apart.
 */
package com.dl.module_topic.mvp.release;

import com.dl.module_topic.network.NetWorkRequest;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

import base.mvp.BasePresenter;

public class ReleaseTopicPresenter implements BasePresenter {

    public ReleaseTopicView view;

    public ReleaseTopicPresenter(ReleaseTopicView view) {
        this.view = view;
    }

    /**
     * Sends a topic for review; the view gets the server's answer, or the error when there is none.
     */
    public void releaseTopic(long userId, String topic) {
        NetWorkRequest.topicAdd(userId, topic, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onSuccess(NetWordResult response) {
                view.onReleaseResult(response);
            }

            @Override
            public void onFail(NetWordResult response, String msg) {
                // With no result object, the message text is all that is left to show.
                if (response != null) {
                    view.onReleaseResult(response);
                } else {
                    view.showToast(msg);
                }
            }
        }));
    }
}
