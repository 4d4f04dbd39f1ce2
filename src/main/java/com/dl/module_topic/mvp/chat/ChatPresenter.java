/*
 * Asks the topic network layer for another user's details and turns the reply into a chat opening
 * on the view. On success the reply's data string is parsed with Gson into UserDetailResponse. A
 * failure passes only its message on, as a toast. Begin and end are ignored, so no loading state
 * is shown.
 */
package com.dl.module_topic.mvp.chat;

import com.dl.module_topic.network.NetWorkRequest;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

import base.mvp.BasePresenter;
import base.util.JsonUtils;

public class ChatPresenter implements BasePresenter {

    public ChatView view;

    public ChatPresenter(ChatView view) {
        this.view = view;
    }

    /**
     * Loads toUserId's details for userId, then opens the chat with them.
     */
    public void getUserDetail(long userId, long toUserId) {
        NetWorkRequest.getUserInfo(userId, toUserId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onSuccess(NetWordResult response) {
                view.openChat(JsonUtils.fromJson(response.getData(), UserDetailResponse.class));
            }

            @Override
            public void onFail(NetWordResult response, String msg) {
                view.showMessageToast(msg);
            }
        }));
    }
}
