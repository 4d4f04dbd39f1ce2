/*
 * Connects MimiItemInfoActivity's twelve view fields to the views in its layout and clears them
 * again, in the same way as MeMimiActivity_ViewBinding. The one-argument constructor searches the
 * activity's window decor view, and the two-argument one searches the given root. Every lookup is
 * required, so a missing view or a view of the wrong class raises an error that names the field
 * instead of leaving it null. unbind clears the target and every field, and it throws if it is
 * called a second time.
 */
package com.example.wx100_13.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.wx100_13.R;

public class MimiItemInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live, and set to null by unbind.
     */
    public MimiItemInfoActivity target;

    @UiThread
    public MimiItemInfoActivity_ViewBinding(MimiItemInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MimiItemInfoActivity_ViewBinding(MimiItemInfoActivity target, View source) {
        this.target = target;

        // The quoted text only labels the error; the id and the class decide which view is found
        // and how it is cast.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
        target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
        target.zan = Utils.findRequiredViewAsType(source, R.id.zan, "field 'zan'", ImageView.class);
        target.pinglun = Utils.findRequiredViewAsType(source, R.id.pinglun, "field 'pinglun'", ImageView.class);
        target.pinglun_text = Utils.findRequiredViewAsType(source, R.id.pinglun_text, "field 'pinglun_text'", EditText.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
        target.pinglun_no = Utils.findRequiredViewAsType(source, R.id.pinglun_no, "field 'pinglun_no'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
        target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", ImageView.class);
        // The RecyclerView is bound here, and the activity sets its layout manager and adapter
        // after binding.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.jubao = Utils.findRequiredViewAsType(source, R.id.jubao, "field 'jubao'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MimiItemInfoActivity target = this.target;
        // Guards against a second unbind, which would otherwise have no target left to clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer refers to the activity.
        this.target = null;

        target.title = null;
        target.photo = null;
        target.context = null;
        target.zan = null;
        target.pinglun = null;
        target.pinglun_text = null;
        target.btn = null;
        target.pinglun_no = null;
        target.back = null;
        target.start = null;
        target.recyclerView = null;
        target.jubao = null;
    }
}
