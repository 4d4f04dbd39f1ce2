/*
 * Connects RegisterActivity's view fields to the views of its layout and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument constructor looks up
 * each id under the given root and casts the view to the field's type; findRequiredViewAsType
 * fails when an id is missing. unbind nulls every field and the target, so a second call throws
 * IllegalStateException.
 */
package com.example.wx100_13.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.wx100_13.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and its null value marks that unbind has already run.
   */
  public RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the whole window content, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", LinearLayout.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", NestedScrollView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.passWordOne = Utils.findRequiredViewAsType(source, R.id.passWord_one, "field 'passWordOne'", TextView.class);
    target.passWordTwo = Utils.findRequiredViewAsType(source, R.id.passWord_two, "field 'passWordTwo'", TextView.class);
    target.headPhoto = Utils.findRequiredViewAsType(source, R.id.head_photo, "field 'headPhoto'", ImageView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", RelativeLayout.class);
    target.age_text = Utils.findRequiredViewAsType(source, R.id.age_text, "field 'age_text'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", RelativeLayout.class);
    target.sex_text = Utils.findRequiredViewAsType(source, R.id.sex_text, "field 'sex_text'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", RelativeLayout.class);
    target.city_text = Utils.findRequiredViewAsType(source, R.id.city_text, "field 'city_text'", TextView.class);
    target.pass_word = Utils.findRequiredViewAsType(source, R.id.pass_word, "field 'pass_word'", EditText.class);
    // The code field is bound from the edt_code id, not from an id with the field's own name.
    target.code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'code'", EditText.class);
    target.getCode = Utils.findRequiredViewAsType(source, R.id.getCode, "field 'getCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.one = null;
    target.two = null;
    target.next = null;
    target.register = null;
    target.phone = null;
    target.name = null;
    target.passWordOne = null;
    target.passWordTwo = null;
    target.headPhoto = null;
    target.age = null;
    target.age_text = null;
    target.sex = null;
    target.sex_text = null;
    target.city = null;
    target.city_text = null;
    target.pass_word = null;
    target.code = null;
    target.getCode = null;
  }
}
