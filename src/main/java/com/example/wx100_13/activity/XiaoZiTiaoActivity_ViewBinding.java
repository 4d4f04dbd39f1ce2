/*
 * Wires XiaoZiTiaoActivity's five view fields to the views with matching ids, and clears them
 * again on unbind. Each lookup goes through Utils.findRequiredViewAsType, which fails, naming the
 * field, when the id is absent or the view has another type. unbind sets the fields to null, and a
 * second call throws.
 */
package com.example.wx100_13.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.wx100_13.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class XiaoZiTiaoActivity_ViewBinding implements Unbinder {
  public XiaoZiTiaoActivity target;

  @UiThread
  public XiaoZiTiaoActivity_ViewBinding(XiaoZiTiaoActivity target) {
    // With no explicit root view, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaoZiTiaoActivity_ViewBinding(XiaoZiTiaoActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBar.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", EditText.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoZiTiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.topBar = null;
    target.back = null;
    target.save = null;
    target.edt = null;
    target.num = null;
  }
}
