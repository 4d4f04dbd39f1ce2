/*
 * Shows the user terms layout; its back button closes the screen.
 */
package com.example.wx100_13.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.wx100_13.R;

/**
 * The user terms screen; back closes it.
 */
public class ActivityUserTk extends AppCompatActivity {
    /**
     * ButterKnife.bind in onCreate fills this field; it is null before that call.
     */
    @BindView(R.id.back)
    public ImageView back;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_tk);
        ButterKnife.bind(this);
        // Must follow bind, or back is still null here.
        back.setOnClickListener(v -> finish());
    }
}
