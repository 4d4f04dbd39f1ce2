/*
 * Pages through a fixed list of prepared views, adding a page's view to the container when it is
 * instantiated and removing it when it is destroyed.
 */
package com.example.wx100_13.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    public List<View> views;

    public ViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages.
        if (views != null && views.size() > 0) {
            return views.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Comparing by identity works because instantiateItem returns the page view itself as its
        // key.
        return view == o;
    }
}
