/*
 * Lists comments, each showing an avatar loaded from its head_photo Uri, the commenter's name, the
 * comment text and a floor label.
 */
package com.example.wx100_13.adapter;

import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.wx100_13.MyApplication;
import com.example.wx100_13.R;
import com.example.wx100_13.db.PingLunData;

import com.bumptech.glide.Glide;

import java.util.List;

public class PingLunAdapter extends BaseQuickAdapter<PingLunData, BaseViewHolder> {
    public PingLunAdapter(int layoutResId, @Nullable List<PingLunData> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PingLunData item) {

        ImageView image = helper.getView(R.id.image);
        Glide.with(MyApplication.getAppContext())
                .load(Uri.parse(item.getHead_photo()))
                .into(image);
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.ping_lun_context, item.getPing_lun_context());

        // The floor number is the row's adapter position plus one, so the first row reads 1楼 and
        // the fifth reads 5楼. It follows list order, not any stored value.
        helper.setText(R.id.floor,(helper.getAdapterPosition()+1) +"楼");

    }
}
