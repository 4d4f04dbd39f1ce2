/*
 * Builds the bottom tab bar and its pager. The tabs depend on two switches in the app config, a
 * match entrance and a video entrance. initTabs adds the tabs in a fixed order (like, secret,
 * optional match, optional video, message, me) and gives the pager an adapter whose page count and
 * pages follow that order. A broadcast receiver, registered in onActivityCreated and unregistered
 * in onDestroy, shows or clears a red point on the message tab and finds its index from the same
 * two switches. The switches are read again at each use, so tab positions agree only while the
 * config does not change.
 */
package com.example.wx100_13.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miriria.base_self_innovate.util.AppContext;

import com.miriria.base_self_innovate.base_.BaseFragment;
import com.dl.module_topic.fragment.TopicFragment;
import com.example.wx100_13.MyApplication;
import com.example.wx100_13.R;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class MainFragment extends BaseFragment {


    @BindView(R.id.viewPager)
    public QMUIViewPager viewPager;
    @BindView(R.id.tabSegment)
    public QMUITabSegment tabSegment;
    @BindView(R.id.bannerContainer)
    public FrameLayout bannerContainer;
    /**
     * Handles only the red-point action. The isShow extra defaults to false, so a broadcast
     * without it clears the point.
     */
    public BroadcastReceiver receiver =new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("com.tongda.tcrl.SHOW_MESSAGE_RED")) {
                boolean isShow = intent.getBooleanExtra("isShow", false);
                // the message tab follows the two fixed tabs and the optional match and video tabs
                int messageIndex = 2 + (AppContext.getConfigResponse().getSwitchVo().isHasMatchEntrance() ? 1 : 0)
                        + (AppContext.getConfigResponse().getSwitchVo().isHasVideoEntrance() ? 1 : 0);
                // For example, with match off and video on the index is 3: the fourth tab, after
                // like, secret and video.
                if (isShow) {
                    QMUITab tab = tabSegment.getTab(messageIndex);
                    tab.setRedPoint();
                    // The tab bar is refreshed after each change so the red point appears or
                    // disappears at once.
                    tabSegment.notifyDataChanged();
                } else {
                    tabSegment.clearSignCountView(messageIndex);
                    tabSegment.notifyDataChanged();
                }
            }


        }
    };


    @Override
    public View createView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_main, null);
        ButterKnife.bind(this, view);
        initTabs();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration pairs with the unregister call in onDestroy; onReceive reads tabSegment,
        // which createView binds.
        registerMessageReceiver();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onActivityCreated on the same activity.
        getActivity().unregisterReceiver(receiver);
    }

    public final void registerMessageReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tongda.tcrl.SHOW_MESSAGE_RED");
        getActivity().registerReceiver(receiver, filter);
    }

    public final void initTabs() {
        // Pages are created by index. The index-to-fragment mapping must follow the addTab order
        // below, or a tab would show another tab's page.
        QMUIFragmentPagerAdapter adapter = new QMUIFragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public QMUIFragment createFragment(int index) {
                Log.e("编号：",""+index);
                // Indexes 0 and 1 are the fixed like and secret pages; from index 2 on, the page
                // depends on the switches. With both on, 2 is TopicFragment, 3 BB_VideoFragment, 4
                // MessageFragment and 5 MeFragment; with both off, 2 is MessageFragment and 3
                // MeFragment.
                switch (index) {
                    case 0:
                        return new NewPiPeiFragment();

                    case 1:
                        return new CircleFragment();
                    case 2:

                        if (AppContext.getConfigResponse().getSwitchVo().isHasMatchEntrance()) {
                            return new TopicFragment();
                        }else if (AppContext.getConfigResponse().getSwitchVo().isHasVideoEntrance()) {
                            return new BB_VideoFragment();
                        }else if (!AppContext.getConfigResponse().getSwitchVo().isHasVideoEntrance()&&!AppContext.getConfigResponse().getSwitchVo().isHasMatchEntrance()) {
                            return new MessageFragment();
                        }
                    // With only one switch on, index 3 is the message page; with neither on, no
                    // branch matches and control falls through to the cases below.
                    case 3:

                        if (AppContext.getConfigResponse().getSwitchVo().isHasMatchEntrance()&&AppContext.getConfigResponse().getSwitchVo().isHasVideoEntrance()) {
                            return new BB_VideoFragment();
                        }else if (AppContext.getConfigResponse().getSwitchVo().isHasMatchEntrance()&&!AppContext.getConfigResponse().getSwitchVo().isHasVideoEntrance()) {
                            return new MessageFragment();
                        }else if (AppContext.getConfigResponse().getSwitchVo().isHasVideoEntrance()&&!AppContext.getConfigResponse().getSwitchVo().isHasMatchEntrance()) {
                            return new MessageFragment();
                        }
                    // Index 4 is the message page when both switches are on and the me page when
                    // only video is on; otherwise control falls through to case 5.
                    case 4:

                        if (AppContext.getConfigResponse().getSwitchVo().isHasMatchEntrance()&&AppContext.getConfigResponse().getSwitchVo().isHasVideoEntrance()) {
                            return new MessageFragment();
                        }else if (AppContext.getConfigResponse().getSwitchVo().isHasVideoEntrance()&&!AppContext.getConfigResponse().getSwitchVo().isHasMatchEntrance()) {
                            return new MeFragment();
                        }

                    case 5:
                        return new MeFragment();
                    default:
                        return new MeFragment();
                }
            }

            // One page for each tab: four fixed, and one for each switch that is on.
            @Override
            public int getCount() {
                return 4 + (AppContext.getConfigResponse().getSwitchVo().isHasMatchEntrance() ? 1 : 0)
                        + (AppContext.getConfigResponse().getSwitchVo().isHasVideoEntrance() ? 1 : 0);
            }
        };
        // Removes any tabs already present, so the tab list starts empty before this set is added.
        tabSegment.reset();
        // Sets the selected color on the shared tab builder before the tabs are built from it.
        tabSegment.updateParentTabBuilder(builder -> builder.setSelectColor(Color.parseColor("#6495FF")));
        // Each tab has a normal and a selected drawable; icon tinting is turned off so the
        // drawables show as they are.
        QMUITab likeTab = tabSegment.tabBuilder()
                .setNormalDrawable(ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.like))
                .setSelectedDrawable(ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.like2)).setText("喜欢").setDynamicChangeIconColor(false).build(getContext());

        QMUITab secretTab = tabSegment.tabBuilder()
                .setNormalDrawable(ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.mi))
                .setSelectedDrawable(ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.mi2)).setText("秘密").setDynamicChangeIconColor(false).build(getContext());

        QMUITab matchTab = tabSegment.tabBuilder()
                .setNormalDrawable(ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.nearicon))
                .setSelectedDrawable(ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.nearicon2)).setText("匹配").setDynamicChangeIconColor(false).build(getContext());
        QMUITab videoTab = tabSegment.tabBuilder()
                .setNormalDrawable(ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.video))
                .setSelectedDrawable(ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.video2)).setText("视频").setDynamicChangeIconColor(false).build(getContext());
        QMUITab messageTab = tabSegment.tabBuilder()
                .setNormalDrawable(ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.messageicon))
                .setSelectedDrawable(ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.messageicon2)).setText("消息").setDynamicChangeIconColor(false).build(getContext());
        QMUITab meTab = tabSegment.tabBuilder()
                .setNormalDrawable(ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.menewicon))
                .setSelectedDrawable(ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.menewicon2)).setText("我的").setDynamicChangeIconColor(false).build(getContext());


        // This order fixes every tab index used elsewhere. createFragment, getCount and the
        // receiver's messageIndex all assume like, secret, match, video, message, me, with the two
        // optional tabs skipped when off.
        tabSegment.addTab(likeTab);
        tabSegment.addTab(secretTab);
        if (AppContext.getConfigResponse().getSwitchVo().isHasMatchEntrance()) {
            tabSegment.addTab(matchTab);
        }
        if (AppContext.getConfigResponse().getSwitchVo().isHasVideoEntrance()) {
            tabSegment.addTab(videoTab);
        }
        tabSegment.addTab(messageTab);
        tabSegment.addTab(meTab);
        // The adapter is set before setupWithViewPager; the false argument keeps the tabs added
        // above instead of taking tab titles from the adapter.
        viewPager.setAdapter(adapter);
        tabSegment.setupWithViewPager(viewPager, false);
        tabSegment.notifyDataChanged();

    }


}
