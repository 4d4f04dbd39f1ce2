package com.tencent.imsdk;

/**
 * Stand-in for Tencent IM's (v4) custom element: bytes that the app encodes itself.
 */
public class TIMCustomElem extends TIMElem {

    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
