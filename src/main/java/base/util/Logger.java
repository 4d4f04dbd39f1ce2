/*
 * Logs under one fixed tag, but only after init() sets enabled; before that, every call is
 * dropped. log() is the same as info(), and a null message prints as "null".
 */
package base.util;

import android.util.Log;

/**
 * The app's log, under one tag.
 */
public class Logger {

    public static final String TAG = "wx100_13";

    public static boolean enabled;

    public static void init() {
        enabled = true;
    }

    public static void log(String message) {
        info(message);
    }

    public static void info(String message) {
        if (enabled) Log.i(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        if (enabled) Log.d(TAG, String.valueOf(message));
    }
}
