/*
 * Starts a config request with no parameters when created. Only success stores the config in
 * AppContext and puts MainFragment over the whole content area. Failure shows a toast and leaves
 * the screen empty. Begin and finish are ignored.
 */
package com.example.wx100_13.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.wx100_13.fragment.MainFragment;
import com.miriria.base_self_innovate.base_.BaseActivity2;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.util.AppContext;

import java.util.HashMap;

import app.config.ConfigPresenter;
import app.config.ConfigView;

/**
 * The main screen: loads the config, keeps it, then shows the tabs it allows.
 */
@Route(path = "/app/main")
public class MainActivity extends BaseActivity2 implements ConfigView {

    public ConfigPresenter configPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configPresenter = new ConfigPresenter(this);
        configPresenter.loadConfig(new HashMap<>());
    }

    @Override
    public void getDataSuccess(ConfigResponse data) {
        // Stored before the fragment goes in, so anything the fragment reads from AppContext is
        // already there.
        AppContext.saveConfigResponse(data);
        // The reply can arrive after the activity has saved its state. Plain commit would throw
        // then; this call does not.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new MainFragment())
                .commitAllowingStateLoss();
    }

    @Override
    public void getDataFailed(String msg) {
        showCustomToast(msg);
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onMessageShow(String msg) {
        showCustomToast(msg);
    }
}
