/*
 * Spinner dialog with the given theme. Touches outside never cancel it; the back key cancels it
 * only when cancelable is true.
 */
package com.example.wx100_13.tools;

import android.app.Dialog;
import android.content.Context;

import com.example.wx100_13.R;

/**
 * 加载中的转圈对话框
 */
public class CustomProgressDlg extends Dialog {

    public CustomProgressDlg(Context context, int theme, boolean cancelable) {
        super(context, theme);
        setContentView(R.layout.dialog_progress);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
    }
}
