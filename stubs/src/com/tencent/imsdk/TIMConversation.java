package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Tencent IM's (v4) conversation, kept in memory: its messages, the last one and the
 * unread count.
 */
public class TIMConversation {

    private final List<TIMMessage> messages = new ArrayList<>();

    /** Stores a message from sender; one of the logged-in user is the user's own. */
    public TIMMessage saveMessage(TIMMessage msg, String sender, boolean isReaded) {
        msg.self = sender.equals(TIMManager.getInstance().getLoginUser());
        msg.read = isReaded || msg.self;
        if (msg.timestamp() == 0) msg.setTimestamp(System.currentTimeMillis() / 1000);
        messages.add(msg);
        return msg;
    }

    public TIMMessage getLastMsg() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public long getUnreadMessageNum() {
        long n = 0;
        for (TIMMessage msg : messages) if (!msg.read) n++;
        return n;
    }
}
