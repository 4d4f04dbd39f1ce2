/*
 * Turns JSON text into one-line Base64 and back, using UTF-8 both ways: requestString("{}") gives
 * "e30=", and responseString("e30=") returns "{}". NO_WRAP means no line breaks are added or
 * expected.
 */
package com.miriria.base_self_innovate.base_network;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The app's encoding of the JSON text it exchanges with its backend: Base64 of the UTF-8 text,
 * the same both ways. requestString encodes, responseString decodes.
 */
public class NetWorkStringUtil {

    public static String requestString(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String responseString(String content) {
        return new String(Base64.decode(content, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
