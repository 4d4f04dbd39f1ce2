/*
 * Assigns ActivityUserTk's back field the required ImageView with id R.id.back from the given
 * root, or from the activity's decor view, and clears it on unbind; a second unbind throws
 * IllegalStateException.
 */
package com.example.wx100_13.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.wx100_13.R;

public class ActivityUserTk_ViewBinding implements Unbinder {
  public ActivityUserTk target;

  @UiThread
  public ActivityUserTk_ViewBinding(ActivityUserTk target) {
    // Without a source view, the search covers the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityUserTk_ViewBinding(ActivityUserTk target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityUserTk target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets the check above reject any later unbind.
    this.target = null;

    target.back = null;
  }
}
