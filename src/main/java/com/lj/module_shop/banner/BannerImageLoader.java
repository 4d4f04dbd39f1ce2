/*
 * Binds each BannerVo to the banner library's image holder: onBindView asks Glide for the banner's
 * image URL, center-cropped to fill holder.imageView; position and size go unused.
 */
package com.lj.module_shop.banner;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * The banners' pictures, each loaded by Glide.
 */
public class BannerImageLoader extends BannerImageAdapter<BannerVo> {

    public BannerImageLoader(List<BannerVo> bannerVoList) {
        super(bannerVoList);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerVo data, int position, int size) {
        Glide.with(holder.itemView).load(data.getImage()).centerCrop().into(holder.imageView);
    }
}
