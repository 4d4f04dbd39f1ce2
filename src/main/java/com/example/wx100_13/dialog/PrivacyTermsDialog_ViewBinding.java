/*
 * Assigns PrivacyTermsDialog's title, agreement, privacy and OK fields from a source view by id,
 * and unbind reverses this by nulling each field.
 */
package com.example.wx100_13.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.example.wx100_13.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PrivacyTermsDialog_ViewBinding implements Unbinder {
    public PrivacyTermsDialog target;

    @UiThread
    public PrivacyTermsDialog_ViewBinding(PrivacyTermsDialog target, View source) {
        // Storing target lets unbind reach the dialog later; it is the only reference this binding
        // keeps.
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", TextView.class);
        target.privacy = Utils.findRequiredViewAsType(source, R.id.privacy, "field 'privacy'", TextView.class);
        target.OK = Utils.findRequiredViewAsType(source, R.id.OK, "field 'OK'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacyTermsDialog target = this.target;
        // Because target is cleared just below, this guard makes any second unbind throw
        // IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.agreement = null;
        target.privacy = null;
        target.OK = null;
    }
}
