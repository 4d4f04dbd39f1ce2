/*
 * Binds each VideoListResponse to a row showing its title and a center-cropped cover image, both
 * read from the item's VideoVo.
 */
package com.example.wx100_13.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.example.wx100_13.R;
import com.example.wx100_13.video.VideoListResponse;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Implementing LoadMoreModule makes BaseQuickAdapter attach its load-more module, so the list can
 * page in further videos through that module.
 */
public class BB_VideoAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> implements LoadMoreModule {

    public BB_VideoAdapter(int layoutResId, @Nullable List<VideoListResponse> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoListResponse item) {
        helper.setText(R.id.title, item.getVideoVo().getTitle());
        ImageView imageView = helper.getView(R.id.huar_video);
        // Glide is given the application context from BaseApplication, so the image loads follow
        // the application's lifecycle rather than an activity's.
        Glide.with(BaseApplication.getContext())
                .load(item.getVideoVo().getImageUrl())
                .centerCrop()
                .into(imageView);
    }
}
