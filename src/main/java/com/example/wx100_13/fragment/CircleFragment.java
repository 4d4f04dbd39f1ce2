/*
 * Hosts a ViewPager under two tabs and styles the tab labels to mark the selected page. createView
 * binds the views and runs initPager, which fills the pager and registers this fragment as page
 * listener and as click listener on both tabs. A tab click moves the pager, and the page change
 * then restyles the labels through updateTabStyle.
 */
package com.example.wx100_13.fragment;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.miriria.base_self_innovate.base_.BaseFragment;
import com.example.wx100_13.R;
import com.example.wx100_13.adapter.ViewPagerAdapter;
import com.example.wx100_13.view.ZuiXinMImiView;

import java.util.ArrayList;
import java.util.List;

public class CircleFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener {
    @BindViews({R.id.tab1, R.id.tab2})
    public List<View> tabs;
    @BindViews({R.id.tab1_tv, R.id.tab2_tv})
    public List<TextView> tab_tvs;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * The selected label gets 22sp and fake bold, every other label 16sp at normal weight. For
     * example, position 1 enlarges tab2_tv and shrinks tab1_tv.
     */
    public final void updateTabStyle(int position) {
        for (int i = 0; i < tab_tvs.size(); i++) {
            tab_tvs.get(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, i == position ? 22 : 16);
            tab_tvs.get(i).getPaint().setFakeBoldText(i == position);
        }
    }


    /**
     * Pages handed to ViewPagerAdapter; initPager adds one ZuiXinMImiView.
     */
    public List<View> views = new ArrayList<>();

    @Override
    public View createView() {
        View view = View.inflate(getActivity(), R.layout.circle_fragment, null);
        ButterKnife.bind(this, view);
        initPager();
        return view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updateTabStyle(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public final void initPager() {

        ZuiXinMImiView viewLat = new ZuiXinMImiView(getHostContext());

        views.add(viewLat);

        ViewPagerAdapter adapter = new ViewPagerAdapter(views);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        tabs.get(0).setOnClickListener(this);
        tabs.get(1).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Tab ids map to page indexes in binding order: tab1 to 0, tab2 to 1.
        switch (v.getId()) {
            case R.id.tab1:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tab2:
                viewPager.setCurrentItem(1);
                break;
        }
    }

}
