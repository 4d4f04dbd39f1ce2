/*
 * Plain holder of one banner's fields as parsed from JSON; MallBannerPresenter builds lists of
 * these, and BannerImageLoader shows only the image.
 */
package com.lj.module_shop.banner;

/**
 * A banner: its picture, and where a tap leads (targetType, see BannerTargetType, and target).
 */
public class BannerVo {
    private String image;
    private int targetType;
    private String target;

    public String getImage() {
        return image;
    }

    public int getTargetType() {
        return targetType;
    }

    public String getTarget() {
        return target;
    }
}
