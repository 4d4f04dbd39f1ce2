/*
 * A plain, read-only model of one chat message. getToUser and getChatUser each give a ChatUser
 * with a face and a nick. contentType is an int code that tells how to read content; TextTipChat
 * is the shape read for code 6.
 */
package com.yy.chat.model;

/**
 * A chat message as the IM custom element carries it (JSON): the two users, the content's type
 * and the content.
 */
public class MyMessage {

    private ChatUser toUser;
    private ChatUser chatUser;
    private int contentType;
    private String content;

    public ChatUser getToUser() {
        return toUser;
    }

    public ChatUser getChatUser() {
        return chatUser;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }

    /** One side of the chat: avatar and nickname. */
    public static class ChatUser {
        private String face;
        private String nick;

        public String getFace() {
            return face;
        }

        public String getNick() {
            return nick;
        }
    }
}
