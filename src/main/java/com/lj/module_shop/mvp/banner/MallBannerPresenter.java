/*
 * Fetches the banner list for one place through NetWorkRequest.bannerList and hands it to its
 * MallBannerView. JsonUtils parses the reply's data text into BannerVo objects. A failed request
 * or a code other than success reaches the view as onMessageShow, with the message that
 * NetWorkCallBack passed along.
 */
package com.lj.module_shop.mvp.banner;

import com.dl.module_topic.network.NetWorkRequest;
import com.lj.module_shop.banner.BannerVo;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

import base.mvp.BasePresenter;
import base.util.JsonUtils;

import java.util.List;

public class MallBannerPresenter implements BasePresenter {

    public MallBannerView view;

    public MallBannerPresenter(MallBannerView view) {
        this.view = view;
    }

    /**
     * Loads the banners of one place (type); none loaded shows nothing.
     */
    public void loadBanners(int type) {
        NetWorkRequest.bannerList(type, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onSuccess(NetWordResult response) {
                List<BannerVo> banners = JsonUtils.fromJsonList(response.getData(), BannerVo.class);
                // A null or empty parse skips showBanner, so the view keeps whatever banners it
                // already had.
                if (banners != null && !banners.isEmpty()) {
                    view.showBanner(banners);
                }
            }

            @Override
            public void onFail(NetWordResult response, String msg) {
                view.onMessageShow(msg);
            }
        }));
    }
}
