/*
 * Shows the agreement layout and routes its four buttons to the two callbacks given at
 * construction. Agree and cancel close the dialog first, so their listener runs with it already
 * dismissed. The two links call back with a type code and keep it showing.
 */
package com.appbase.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.example.wx100_13.R;

/**
 * The agreement dialog of the one-tap login screen: agree and cancel close it and tell
 * OnAgreeListener; its two links leave it open and ask OnJumpListener for 1 the user agreement,
 * 2 the privacy policy.
 */
public class AgreementDialog extends Dialog {

    /**
     * Both listener fields are read when a button is clicked, not when it is wired up, so
     * reassigning them after construction takes effect.
     */
    public OnAgreeListener agreeListener;

    public OnJumpListener jumpListener;

    public AgreementDialog(@NonNull Context context, OnAgreeListener agreeListener, OnJumpListener jumpListener) {
        super(context);
        this.agreeListener = agreeListener;
        this.jumpListener = jumpListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);
        // The click handlers are set in onCreate, which runs on the first show, so nothing is
        // wired before then.
        findViewById(R.id.agree).setOnClickListener(v -> {
            dismiss();
            agreeListener.agree();
        });
        findViewById(R.id.cancel).setOnClickListener(v -> {
            dismiss();
            agreeListener.cancel();
        });
        findViewById(R.id.user_agreement).setOnClickListener(v -> jumpListener.jump(1));
        findViewById(R.id.privacy_policy).setOnClickListener(v -> jumpListener.jump(2));
    }

    public interface OnAgreeListener {
        void agree();

        void cancel();
    }

    public interface OnJumpListener {
        void jump(int type);
    }
}
