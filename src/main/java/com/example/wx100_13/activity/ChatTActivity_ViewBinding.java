/*
 * Fills ChatTActivity's six view fields from the given root, each found by id with its type
 * checked, and sets them back to null on unbind; dropping the target makes a second unbind throw
 * IllegalStateException. Unlike CLickLoginActivity's binding it attaches no listeners, because
 * ChatTActivity registers its own click handler in initView.
 */
package com.example.wx100_13.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.wx100_13.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ChatTActivity_ViewBinding implements Unbinder {
  public ChatTActivity target;

  @UiThread
  public ChatTActivity_ViewBinding(ChatTActivity target) {
    // The activity's decor view serves as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatTActivity_ViewBinding(ChatTActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws an exception naming the field, so the inflated
    // layout must contain all six ids.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBar.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", TextView.class);
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", EditText.class);
    target.jubao = Utils.findRequiredViewAsType(source, R.id.jubao, "field 'jubao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatTActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets the check above reject any later unbind.
    this.target = null;

    target.topBar = null;
    target.back = null;
    target.recyclerView = null;
    target.send = null;
    target.edt = null;
    target.jubao = null;
  }
}
