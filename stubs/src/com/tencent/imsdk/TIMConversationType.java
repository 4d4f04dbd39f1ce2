package com.tencent.imsdk;

/**
 * Stand-in for Tencent IM's (v4) conversation type; the app chats one to one.
 */
public enum TIMConversationType {
    /**
     * Only C2C exists here, whereas the SDK also has Group and System.
     */
    C2C
}
