/*
 * Wraps Android's LengthFilter and adds a toast that names the limit.
 */
package com.miriria.base_self_innovate.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

/**
 * Keeps a field to max characters, and says so when input is cut.
 */
public class InputLengthFilter extends InputFilter.LengthFilter {

    public Context context;

    public InputLengthFilter(Context context, int max) {
        super(max);
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence kept = super.filter(source, start, end, dest, dstart, dend);
        // The parent returns null when the whole input fits, and a shortened piece otherwise. With
        // max 5, four characters present and "ab" typed, it returns "a" and the toast shows.
        if (kept != null) {
            Toast.makeText(context, "最多输入" + getMax() + "个字", Toast.LENGTH_SHORT).show();
        }
        return kept;
    }
}
