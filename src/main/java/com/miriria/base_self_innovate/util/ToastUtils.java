/*
 * Shows a Toast.LENGTH_SHORT message with whatever context the caller passes.
 */
package com.miriria.base_self_innovate.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public class ToastUtils {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
