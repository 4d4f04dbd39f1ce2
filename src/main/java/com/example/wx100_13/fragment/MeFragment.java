/*
 * Builds the profile tab from the "user_info" preferences. Those values are read only when the
 * view is created, so a later change shows only after the view is rebuilt. Three rows lead
 * elsewhere: the note screen and the secret screen open directly, and the settings screen opens by
 * its ARouter path.
 */
package com.example.wx100_13.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.miriria.base_self_innovate.base_.BaseFragment;
import com.example.wx100_13.R;
import com.example.wx100_13.activity.MeMimiActivity;
import com.example.wx100_13.activity.XiaoZiTiaoActivity;

/**
 * The 我的 tab: the name and avatar stored in "user_info", and the ways to the note, the secret
 * publisher and the settings.
 */
public class MeFragment extends BaseFragment implements View.OnClickListener {

    public ImageView head;
    public TextView name;

    /**
     * Opens the same named preferences on every call rather than caching them; both reads below go
     * through it.
     */
    private SharedPreferences getUserInfo() {
        return getHostContext().getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    @Override
    public View createView() {
        View view = View.inflate(getActivity(), R.layout.me_fragment, null);
        head = view.findViewById(R.id.head);
        name = view.findViewById(R.id.name);
        // A missing name shows as empty text.
        name.setText(getUserInfo().getString("name", ""));
        // A missing photo parses as an empty Uri. When the load fails, Glide shows the touxiang
        // error image; a loaded photo is cropped to a circle.
        Glide.with(this)
                .load(Uri.parse(getUserInfo().getString("head_photo", "")))
                .apply(RequestOptions.circleCropTransform().error(R.mipmap.touxiang))
                .into(head);
        view.findViewById(R.id.xiaozitiao).setOnClickListener(this);
        view.findViewById(R.id.mimi).setOnClickListener(this);
        view.findViewById(R.id.setting).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xiaozitiao:
                startActivity(new Intent(getHostContext(), XiaoZiTiaoActivity.class));
                break;
            case R.id.mimi:
                startActivity(new Intent(getHostContext(), MeMimiActivity.class));
                break;
            case R.id.setting:
                // Matches the route declared on SettingActivity; a different path would open
                // nothing.
                ARouter.getInstance().build("/app/setting").navigation();
                break;
        }
    }
}
