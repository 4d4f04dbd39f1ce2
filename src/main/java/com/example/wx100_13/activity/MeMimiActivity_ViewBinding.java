/*
 * Connects MeMimiActivity's seven view fields to the views in its layout and clears them again.
 * The one-argument constructor searches under the activity's window decor view, and the
 * two-argument one searches under any given root. Every lookup is required, so a field is never
 * left null. unbind nulls every field and may be called only once.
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

public class MeMimiActivity_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind, so a non-null value means the bindings are live.
     */
    public MeMimiActivity target;

    @UiThread
    public MeMimiActivity_ViewBinding(MeMimiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeMimiActivity_ViewBinding(MeMimiActivity target, View source) {
        this.target = target;

        // Each call finds the view by id under source and casts it to the stated class; the quoted
        // text names the field in the error raised when the view is missing or of another type.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBar.class);
        target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", EditText.class);
        target.edt_context = Utils.findRequiredViewAsType(source, R.id.edt_context, "field 'edt_context'", EditText.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
        target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
        target.num_one = Utils.findRequiredViewAsType(source, R.id.num_one, "field 'num_one'", TextView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeMimiActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer refers to the activity.
        this.target = null;

        target.topBar = null;
        target.edt_title = null;
        target.edt_context = null;
        target.back = null;
        target.save = null;
        target.num_one = null;
        target.num = null;
    }
}
