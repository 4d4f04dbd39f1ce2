/*
 * Binds SettingActivity's version text view and routes clicks on seven views (back, pwd,
 * agreement, privacy, language, logout, remove) to the target's onClick. Each click goes through a
 * DebouncingOnClickListener, which drops rapid repeat clicks. Each clicked view is kept in its own
 * field so unbind can detach its listener. unbind works once: it nulls the target and throws
 * IllegalStateException on a repeat.
 */
package com.example.wx100_13.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.wx100_13.R;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  /**
   * These fields keep the views that received a click listener, because unbind needs them to
   * remove it.
   */
  public View view7f090069;

  public View view7f090122;

  public View view7f090053;

  public View view7f090230;

  public View view7f0901b3;

  public View view7f09011c;

  public View view7f090234;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for each lookup before the view is stored in its own field.
    View view;
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    // The description string appears only in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners pass the clicked view to the same target.onClick.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd, "method 'onClick'");
    view7f090122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "method 'onClick'");
    view7f090053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onClick'");
    view7f090230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.language, "method 'onClick'");
    view7f0901b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "method 'onClick'");
    view7f09011c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove, "method 'onClick'");
    view7f090234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_version = null;

    // Listeners are detached before the references are dropped, so these views stop calling into
    // the released target.
    view7f090069.setOnClickListener(null);
    view7f090069 = null;
    view7f090122.setOnClickListener(null);
    view7f090122 = null;
    view7f090053.setOnClickListener(null);
    view7f090053 = null;
    view7f090230.setOnClickListener(null);
    view7f090230 = null;
    view7f0901b3.setOnClickListener(null);
    view7f0901b3 = null;
    view7f09011c.setOnClickListener(null);
    view7f09011c = null;
    view7f090234.setOnClickListener(null);
    view7f090234 = null;
  }
}
