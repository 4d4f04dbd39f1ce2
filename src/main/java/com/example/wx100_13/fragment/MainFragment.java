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

import app.base.data.config.AppContext;

import com.miriria.base_self_innovate.base_.BaseFragment;
import com.dl.module_topic.fragment.TopicFragment;
import com.example.wx100_13.MyApplication;
import com.example.wx100_13.R;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUIViewPager;

/**
 * Main screen: a tab bar over a pager. The match and video tabs appear only when their switches
 * are on.
 */
public class MainFragment extends BaseFragment {


    @BindView(R.id.viewPager)
    public QMUIViewPager viewPager;
    @BindView(R.id.tabSegment)
    public QMUITabSegment tabSegment;
    @BindView(R.id.bannerContainer)
    public FrameLayout bannerContainer;
    /**
     * Shows or hides the red dot on the message tab when the broadcast arrives.
     */
    public BroadcastReceiver receiver =new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("com.tongda.tcrl.SHOW_MESSAGE_RED")) {
                boolean isShow = intent.getBooleanExtra("isShow", false);
                // the message tab follows the two fixed tabs and the optional match and video tabs
                int messageIndex = 2 + (AppContext.getConfig().getSwitchVo().isHasMatchEntrance() ? 1 : 0)
                        + (AppContext.getConfig().getSwitchVo().isHasVideoEntrance() ? 1 : 0);
                if (isShow) {
                    QMUITabSegment.i_2 tab = tabSegment.e(messageIndex);
                    tab.a(0, -e.m.a.i.d_2.a(getContext(),0));
                    tab.d(0);
                    tab.a(getContext(),0);
                    tabSegment.a();
                } else {
                    tabSegment.f(messageIndex);
                    tabSegment.a();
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
        // The receiver is registered with the activity once the activity exists.
        registerReceiver2();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void registerReceiver2() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tongda.tcrl.SHOW_MESSAGE_RED");
        getActivity().registerReceiver(receiver, filter);
    }

    public final void initTabs() {
        // Maps page index to fragment. It must follow the same switch-driven order as the tabs
        // added below and messageIndex.
        QMUIFragmentPagerAdapter adapter = new QMUIFragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public QMUIFragment a(int index) {
                Log.e("编号：",""+index);
                switch (index) {
                    // A case without a matching return falls through to the next case. With
                    // neither switch on, index 3 falls through to MeFragment.
                    case 0:
                        return new NewPiPeiFragment();

                    case 1:
                        return new CircleFragment();
                    case 2:

                        // Match only gives: 0 NewPiPei, 1 Circle, 2 Topic, 3 Message, 4 Me.
                        if (AppContext.getConfig().getSwitchVo().isHasMatchEntrance()) {
                            return new TopicFragment();
                        }else if (AppContext.getConfig().getSwitchVo().isHasVideoEntrance()) {
                            return new BB_VideoFragment();
                        }else if (!AppContext.getConfig().getSwitchVo().isHasVideoEntrance()&&!AppContext.getConfig().getSwitchVo().isHasMatchEntrance()) {
                            return new MessageFragment();
                        }
                    case 3:

                        if (AppContext.getConfig().getSwitchVo().isHasMatchEntrance()&&AppContext.getConfig().getSwitchVo().isHasVideoEntrance()) {
                            return new BB_VideoFragment();
                        }else if (AppContext.getConfig().getSwitchVo().isHasMatchEntrance()&&!AppContext.getConfig().getSwitchVo().isHasVideoEntrance()) {
                            return new MessageFragment();
                        }else if (AppContext.getConfig().getSwitchVo().isHasVideoEntrance()&&!AppContext.getConfig().getSwitchVo().isHasMatchEntrance()) {
                            return new MessageFragment();
                        }
                    case 4:

                        if (AppContext.getConfig().getSwitchVo().isHasMatchEntrance()&&AppContext.getConfig().getSwitchVo().isHasVideoEntrance()) {
                            return new MessageFragment();
                        }else if (AppContext.getConfig().getSwitchVo().isHasVideoEntrance()&&!AppContext.getConfig().getSwitchVo().isHasMatchEntrance()) {
                            return new MeFragment();
                        }

                    case 5:
                        return new MeFragment();
                    default:
                        return new MeFragment();
                }
            }

            // Count is always 6, whatever the switches. Indices past the last visible tab resolve
            // to MeFragment.
            @Override
            public int getCount() {
                return 6;
            }
        };
        tabSegment.b();
        QMUITabSegment.i_2 liketab = new QMUITabSegment.i_2
                (ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.like),
                        ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.like2), "喜欢", false);

        QMUITabSegment.i_2 mitab = new QMUITabSegment.i_2
                (ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.mi),
                        ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.mi2), "秘密", false);

        QMUITabSegment.i_2 HomeTab =
                new QMUITabSegment.i_2
                        (ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.nearicon),
                                ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.nearicon2), "匹配", false);
        QMUITabSegment.i_2 videoHomeTab =
                new QMUITabSegment.i_2
                        (ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.video),
                                ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.video2), "视频", false);
        QMUITabSegment.i_2 MessageTab =
                new QMUITabSegment.i_2
                        (ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.messageicon),
                                ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.messageicon2), "消息", false);
        QMUITabSegment.i_2 MeTab =
                new QMUITabSegment.i_2
                        (ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.menewicon),
                                ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.menewicon2), "我的", false);


        // The order of adding tabs must match the adapter's index mapping: the two fixed tabs,
        // then optional match and video, then message and me.
        tabSegment.a(liketab);
        tabSegment.a(mitab);
        if (AppContext.getConfig().getSwitchVo().isHasMatchEntrance()) {
            tabSegment.a(HomeTab);
        }
        if (AppContext.getConfig().getSwitchVo().isHasVideoEntrance()) {
            tabSegment.a(videoHomeTab);
        }
        tabSegment.a(MessageTab);
        tabSegment.a(MeTab);
        tabSegment.setDefaultSelectedColor(Color.parseColor("#6495FF"));
        // The pager gets its adapter before the tab bar is linked to it.
        viewPager.setAdapter(adapter);
        tabSegment.a(viewPager, false);
        tabSegment.a();

    }


}
