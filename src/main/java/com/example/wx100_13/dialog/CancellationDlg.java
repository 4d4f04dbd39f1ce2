/*
 * Confirmation dialog that reports the user's choice to a ConfirmListener supplied at
 * construction. The x and worry buttons only dismiss it, while confirm dismisses it and then
 * notifies the listener.
 */
package com.example.wx100_13.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.example.wx100_13.R;

public class CancellationDlg extends Dialog {

    public ConfirmListener listener;

    public CancellationDlg(@NonNull Context context, ConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancellation);
        // Because the dialog is not cancelable, the back key and outside taps do nothing, and only
        // the three buttons can close it.
        setCancelable(false);
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.color_85);
        // The attributes are read, changed to full width, content height and centered, then
        // written back with setAttributes, which applies the new size to the window.
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.alpha = 1f;
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attr.gravity = Gravity.CENTER;
        window.setAttributes(attr);
        findViewById(R.id.x).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.worry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before confirm runs, so the listener acts with the dialog
                // already gone. The listener must be non-null, or this click throws.
                dismiss();
                listener.confirm();
            }
        });
    }


    /**
     * Callback the caller implements; confirm is called once for each click on the confirm button.
     */
    public interface ConfirmListener {
        void confirm();
    }
}
