/*
 * Shows one row per conversation, where each item is a list of ChatData messages.
 */
package com.example.wx100_13.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.wx100_13.MyApplication;
import com.example.wx100_13.R;
import com.example.wx100_13.db.ChatData;

import com.bumptech.glide.Glide;

import java.util.List;

public class AllMsgAdapter extends BaseQuickAdapter<List<ChatData>, BaseViewHolder> {

    public AllMsgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, List<ChatData> item) {

        // The avatar and name come from the list's first entry and the preview text from its last,
        // so every item must hold at least one message. With a single message, all three come from
        // the same entry.
        ImageView image = helper.getView(R.id.image);
        Glide.with(MyApplication.getAppContext())
                .load(item.get(0).getLeft_head_photo())
                .centerCrop()
                .into(image);
        helper.setText(R.id.name, item.get(0).getName());
        helper.setText(R.id.text, item.get(item.size() - 1).getContext());

    }
}
