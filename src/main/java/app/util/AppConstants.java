/*
 * Two avatar image addresses kept as mutable static strings.
 */
package app.util;

public class AppConstants {
    public static String secondAvatarUrl="https://avatars-b.example/icon/1586396390891-100-158-1.jpg";
    public static String defaultAvatarUrl="https://avatars-a.example/icon/1586396390809-100-158-1.jpg";
}
