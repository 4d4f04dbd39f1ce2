/*
 * Renders one chat message per row and picks either a sent layout or a received layout from the
 * item's is_send flag.
 */
package com.example.wx100_13.adapter;

import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.wx100_13.MyApplication;
import com.example.wx100_13.R;
import com.example.wx100_13.db.ChatData;

import com.bumptech.glide.Glide;

import java.util.List;

public class ChatAdapter extends BaseQuickAdapter<ChatData, BaseViewHolder> {
    public ChatAdapter(int layoutResId, @Nullable List<ChatData> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ChatData item) {

        // Both halves are set on every bind, so a recycled row never keeps the other side's
        // visibility.
        helper.setVisible(R.id.right,item.getIs_send());
        helper.setVisible(R.id.left,!item.getIs_send());

        // Sent messages use head_photo with the head and send_context views, and received ones use
        // left_head_photo with left_head and left_context. Both photo strings are parsed as Uris
        // before loading.
        if(item.getIs_send()){
            ImageView head = helper.getView(R.id.head);
            helper.setText(R.id.send_context,item.getContext());
            Glide.with(MyApplication.getAppContext())
                    .load(Uri.parse(item.getHead_photo()))
                    .centerCrop()
                    .into(head);

        }else {
            ImageView head = helper.getView(R.id.left_head);
            helper.setText(R.id.left_context,item.getContext());
            Glide.with(MyApplication.getAppContext())
                    .load(Uri.parse(item.getLeft_head_photo()))
                    .centerCrop()
                    .into(head);
        }

    }
}
