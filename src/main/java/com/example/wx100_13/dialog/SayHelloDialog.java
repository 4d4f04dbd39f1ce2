/*
 * A FrameLayout view, not a Dialog. Its constructor inflates dialog_say_hello into itself and
 * binds dismissTv and sendTv, leaving click handling to whoever uses the view.
 */
package com.example.wx100_13.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.wx100_13.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SayHelloDialog extends FrameLayout {

    @BindView(R.id.dismiss_tv)
    public TextView dismissTv;
    @BindView(R.id.send_tv)
    public TextView sendTv;

    public SayHelloDialog(@NonNull Context context) {
        super(context);
        ButterKnife.bind(SayHelloDialog.this, LayoutInflater.from(context).inflate
                (R.layout.dialog_say_hello,this));
    }
}
