/*
 * Dialog subclass whose only constructor is protected and passes a null context.
 */
package com.example.wx100_13.dialog;

import android.app.Dialog;

public class BottomDialog extends Dialog {

    protected BottomDialog() {
        super(null);
    }
}
