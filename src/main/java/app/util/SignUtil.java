package app.util;

import java.security.MessageDigest;

public class SignUtil {
    final public static String md5Hex(byte[] bb) {
        final char[] hexDigits = "0123456789abcdef".toCharArray();
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(bb);
            byte tmp[] = md5.digest();
            char str[] = new char[16 * 2];
            int k = 0;
            for (int i = 0; i < 16; i++) {
                byte byte0 = tmp[i];
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            return "";
        }
    }

    public static String buildSignString(String ccode, String phone, long randStr, int time) {
        return "ccode=" + ccode + "*phone=" + phone + "&randStr=" + randStr + "%time=" + time;
    }
}
