/*
 * Runs a one-second countdown on a TextView. It shows the remaining seconds and keeps the view
 * unclickable until the end, then restores a resend label and makes the view clickable again. Each
 * start overwrites the static timer field with the new timer.
 */
package app.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CountDownHelper {
    public static CountDownTimer timer;



    public static CountDownTimer getTimer() {
        return timer;
    }

    public static void startCountDown(final TextView textView, long milliseconds) {
        timer = new CountDownTimer(milliseconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time is formatted as a time of day in GMT so that the ss pattern
                // prints its seconds part. For example, 9400 ms left prints 09s.
                SimpleDateFormat formatter = new SimpleDateFormat("ss", Locale.CHINA);
                TimeZone timeZone = TimeZone.getTimeZone("GMT+00:00");
                formatter.setTimeZone(timeZone);
                Date date = new Date(millisUntilFinished);
                String timeStr = formatter.format(date);
                textView.setText(timeStr + "s");
                textView.setClickable(false);
            }

            @Override
            public void onFinish() {
                textView.setText("重新获取验证码");
                textView.setClickable(true);
                getTimer().cancel();
            }
        };
        timer.start();
    }
}
