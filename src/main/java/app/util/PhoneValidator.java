/*
 * Null is false; the pattern must match the whole string.
 */
package app.util;

public class PhoneValidator {

    /**
     * 大陆手机号: 11位, 1开头, 第二位3到9
     */
    public static boolean isValidPhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
