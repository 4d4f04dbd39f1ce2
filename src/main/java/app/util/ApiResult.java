/*
 * Gson target for code replies: a numeric code and a message.
 */
package app.util;

public class ApiResult {
    public int code;
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
