/*
 * Holds one backend reply behind getters only; NetWorkCallBack branches on getCode, and presenters
 * parse getData into models with JsonUtils.
 */
package com.miriria.base_self_innovate.base_network;

/**
 * What the backend answers to every request: a code (0 and 1000 are success), the server's
 * message, and the data as JSON text.
 */
public class NetWordResult {
    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
