/*
 * Looks up the five views of BB_PlayVideoActivity by id, checks each type and assigns them to the
 * activity's fields. unbind sets those fields back to null and drops the target, so a second
 * unbind throws IllegalStateException.
 */
package com.example.wx100_13.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.example.wx100_13.R;

public class BB_PlayVideoActivity_ViewBinding implements Unbinder {
  public BB_PlayVideoActivity target;

  @UiThread
  public BB_PlayVideoActivity_ViewBinding(BB_PlayVideoActivity target) {
    // The activity's decor view serves as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BB_PlayVideoActivity_ViewBinding(BB_PlayVideoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view is of
    // another type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", JzvdStd.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BB_PlayVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets the check above reject a repeated unbind.
    this.target = null;

    target.back = null;
    target.title = null;
    target.top = null;
    target.video = null;
    target.like = null;
  }
}
