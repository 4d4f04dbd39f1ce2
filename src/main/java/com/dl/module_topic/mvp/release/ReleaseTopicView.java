/*
 * Callbacks for sending a topic: a server result whether accepted or refused, or toast text.
 */
package com.dl.module_topic.mvp.release;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import base.mvp.BaseView;

public interface ReleaseTopicView extends BaseView {

    /**
     * The server's answer to a topic sent, success or not.
     */
    void onReleaseResult(NetWordResult netWordResult);

    /**
     * A topic that did not reach the server.
     */
    void showToast(String msg);
}
