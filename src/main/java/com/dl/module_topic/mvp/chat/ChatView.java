/*
 * The chat presenter's callbacks: parsed user details to open a chat, or a failure message.
 */
package com.dl.module_topic.mvp.chat;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

import base.mvp.BaseView;

public interface ChatView extends BaseView {

    /**
     * The other user's details, to chat with them.
     */
    void openChat(UserDetailResponse userDetailResponse);

    void showMessageToast(String msg);
}
