/*
 * Holds only the tip's text, read through getContent.
 */
package com.yy.chat.model.chat;

/**
 * A tip shown in the chat (content type 6), its text as JSON in the message's content.
 */
public class TextTipChat {

    private String content;

    public String getContent() {
        return content;
    }
}
