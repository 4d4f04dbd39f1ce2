/*
 * Fills CircleFragment's pager and its two lists, one of tab views and one of tab labels, from the
 * inflated layout, and sets all three fields back to null on unbind.
 */
package com.example.wx100_13.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.wx100_13.R;

public class CircleFragment_ViewBinding implements Unbinder {
  public CircleFragment target;

  @UiThread
  public CircleFragment_ViewBinding(CircleFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The list order is tab1 then tab2. CircleFragment relies on it: it uses indexes 0 and 1 for
    // the two tabs and treats a label's index as its page position.
    target.tabs = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.tab1, "field 'tabs'"), 
        Utils.findRequiredView(source, R.id.tab2, "field 'tabs'"));
    target.tab_tvs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tab1_tv, "field 'tab_tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tab2_tv, "field 'tab_tvs'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFragment target = this.target;
    // Clearing target first makes a repeated unbind throw rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabs = null;
    target.tab_tvs = null;
  }
}
