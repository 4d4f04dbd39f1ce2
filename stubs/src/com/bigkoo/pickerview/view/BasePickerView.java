package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for Android-PickerView's base picker (not served): a dialog of plain Android views at the
 * bottom of the screen, a bar with 取消 (android.R.id.button2), the title and 确定
 * (android.R.id.button1) above the picking columns.
 */
public abstract class BasePickerView {
    public final Dialog dialog;
    public final TextView title;
    public final LinearLayout content;

    BasePickerView(Context context) {
        // This is always a Dialog here. The library's picker is laid over the activity's content
        // by default and becomes a dialog only when set to.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0xFFF0F0F0);
        bar.addView(button(context, android.R.id.button2, "取消"));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(button(context, android.R.id.button1, "确定"));
        root.addView(bar);
        content = new LinearLayout(context);
        root.addView(content);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView button(Context context, final int id, String text) {
        TextView button = new TextView(context);
        button.setId(id);
        button.setText(text);
        button.setTextColor(0xFF057DFF);
        button.setPadding(40, 30, 40, 30);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (id == android.R.id.button1) {
                    onConfirm(v);
                }
                dialog.dismiss();
            }
        });
        return button;
    }

    /** Hands the picked value to the listener. */
    protected abstract void onConfirm(View v);

    public void show() {
        dialog.show();
    }
}
