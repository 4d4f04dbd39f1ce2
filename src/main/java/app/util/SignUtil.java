/*
 * Builds the signature string for code requests and its MD5 digest as 32 lowercase hex characters.
 * If hashing fails, an empty string is returned.
 */
package app.util;

import java.security.MessageDigest;

public class SignUtil {
    final public static String md5Hex(byte[] bytes) {
        final char[] hexDigits = "0123456789abcdef".toCharArray();
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(bytes);
            byte[] digest = md5.digest();
            char[] hex = new char[16 * 2];
            int k = 0;
            for (int i = 0; i < 16; i++) {
                byte b = digest[i];
                // Masking after the unsigned shift keeps only the high nibble even for negative
                // bytes: byte 0xA7 gives "a" and then "7".
                hex[k++] = hexDigits[b >>> 4 & 0xf];
                hex[k++] = hexDigits[b & 0xf];
            }
            return new String(hex);
        } catch (Exception e) {
            return "";
        }
    }

    public static String buildSignString(String phone, String randStr, long time, int ccode) {
        // Example: phone 138, randStr u1, time 1000 and ccode 86 give
        // ccode=138*phone=u1&randStr=1000%time=86.
        return "ccode=" + phone + "*phone=" + randStr + "&randStr=" + time + "%time=" + ccode;
    }
}
