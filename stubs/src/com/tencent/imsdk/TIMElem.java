package com.tencent.imsdk;

/**
 * Stand-in for Tencent IM's (v4) message element, the part of a message that carries its content.
 */
public class TIMElem {
}
