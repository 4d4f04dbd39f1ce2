/*
 * The contract that MallBannerPresenter reports to: showBanner only ever receives non-empty banner
 * lists.
 */
package com.lj.module_shop.mvp.banner;

import com.lj.module_shop.banner.BannerVo;

import base.mvp.BaseView;

import java.util.List;

public interface MallBannerView extends BaseView {

    void showBanner(List<BannerVo> bannerVoList);
}
