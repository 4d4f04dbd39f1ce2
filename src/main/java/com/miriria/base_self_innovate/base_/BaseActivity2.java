/*
 * Activity base with two helpers: a short toast that uses this activity as its context, and a
 * keyboard request for one field.
 */
package com.miriria.base_self_innovate.base_;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The modules' activity base: a short toast, and the soft keyboard for a field.
 */
public class BaseActivity2 extends AppCompatActivity {

    public void showCustomToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showSoftInput(View view) {
        // Focus comes first, because the input method manager shows the keyboard only for the view
        // that holds focus.
        view.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
