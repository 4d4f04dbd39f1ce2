/*
 * Looks up TermsTextActivity's title, agreement, privacy and back views under a root view and
 * assigns them to its fields. The one-argument constructor uses the window's decor view. unbind
 * nulls those fields and the target once, and throws IllegalStateException if called again.
 */
package com.example.wx100_13.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.wx100_13.R;

public class TermsTextActivity_ViewBinding implements Unbinder {
  public TermsTextActivity target;

  @UiThread
  public TermsTextActivity_ViewBinding(TermsTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsTextActivity_ViewBinding(TermsTextActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", TextView.class);
    target.privacy = Utils.findRequiredViewAsType(source, R.id.privacy, "field 'privacy'", TextView.class);
    // back is bound as a LinearLayout, so the cast fails if the layout declares another type at
    // that id.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsTextActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.agreement = null;
    target.privacy = null;
    target.back = null;
  }
}
