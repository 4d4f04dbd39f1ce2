/*
 * Binds CLickLoginActivity's checkbox field and routes clicks on the login button and the two
 * agreement texts to onViewClicked through debouncing listeners. Each clickable view is kept in a
 * field so unbind can remove its listener before nulling the references; a second unbind throws
 * IllegalStateException.
 */
package com.example.wx100_13.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.wx100_13.R;

public class CLickLoginActivity_ViewBinding implements Unbinder {
  public CLickLoginActivity target;

  /**
   * As assigned in the constructor, view7f090053 holds the user-agreement text, view7f090230 the
   * privacy text and view7f0901b0 the login button.
   */
  public View view7f090053;

  public View view7f090230;

  public View view7f0901b0;

  @UiThread
  public CLickLoginActivity_ViewBinding(CLickLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CLickLoginActivity_ViewBinding(final CLickLoginActivity target, View source) {
    this.target = target;

    View view;
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.buttonLogin, "method 'onViewClicked'");
    view7f0901b0 = view;
    // DebouncingOnClickListener ignores clicks that follow an accepted one too closely, so a rapid
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_user_agreement, "method 'onViewClicked'");
    view7f090053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_privacy, "method 'onViewClicked'");
    view7f090230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CLickLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // unbound activity.
    view7f0901b0.setOnClickListener(null);
    view7f0901b0 = null;
    view7f090053.setOnClickListener(null);
    view7f090053 = null;
    view7f090230.setOnClickListener(null);
    view7f090230 = null;
  }
}
