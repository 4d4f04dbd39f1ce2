/*
 * Connects the two views that BB_VideoFragment declares with @BindView to their ids in the
 * inflated layout, and clears them again on unbind.
 */
package com.example.wx100_13.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.wx100_13.R;

public class BB_VideoFragment_ViewBinding implements Unbinder {
  public BB_VideoFragment target;

  @UiThread
  public BB_VideoFragment_ViewBinding(BB_VideoFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes ButterKnife throw here, during ButterKnife.bind
    // in createView.
    target.flBanner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'flBanner'", FrameLayout.class);
    target.videoRCV = Utils.findRequiredViewAsType(source, R.id.videoRCV, "field 'videoRCV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BB_VideoFragment target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBanner = null;
    target.videoRCV = null;
  }
}
