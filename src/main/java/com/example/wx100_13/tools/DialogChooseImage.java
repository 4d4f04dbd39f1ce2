/*
 * Three-choice image dialog. Camera and album hand the host activity to ImagePicker, and every
 * click closes the dialog.
 */
package com.example.wx100_13.tools;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.example.wx100_13.R;

import app.util.ImagePicker;

/**
 * 选择头像: 拍照, 相册, 取消
 */
public class DialogChooseImage extends Dialog implements View.OnClickListener {
    /**
     * The host activity, which is passed to ImagePicker in place of the dialog's own context.
     */
    public Activity activity;

    public DialogChooseImage(Activity activity) {
        super(activity, R.style.Dialog);
        this.activity = activity;
        setContentView(R.layout.dialog_choose_image);
        findViewById(R.id.tv_camera).setOnClickListener(this);
        findViewById(R.id.tv_album).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_camera:
                ImagePicker.takePhoto(activity);
                break;
            case R.id.tv_album:
                ImagePicker.pickImage(activity);
                break;
        }
        // Runs after the switch for all three buttons; cancel needs no case of its own, since
        // closing is all it does.
        dismiss();
    }
}
