package com.miriria.base_self_innovate.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the app shows them.
 */
public class DateUtil {

    /** A message time: the hour today, 昨天 and the hour yesterday, else the whole date. */
    public static String formatMessageTime(long millis) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        String pattern;
        if (millis >= day.getTimeInMillis()) {
            pattern = "HH:mm";
        } else {
            day.add(Calendar.DAY_OF_MONTH, -1);
            pattern = millis >= day.getTimeInMillis() ? "昨天 HH:mm" : "yyyy-MM-dd HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
