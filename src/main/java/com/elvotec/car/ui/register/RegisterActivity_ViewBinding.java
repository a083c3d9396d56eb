/*
 * Connects RegisterActivity's view fields to views found by id and clears them again on unbind.
 * The one-argument constructor searches the activity's decor view. Each lookup requires a view of
 * the given type, and the quoted field name labels the error Utils reports when it is not found.
 */
package com.elvotec.car.ui.register;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.car.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Binds against the whole window, so every id must exist somewhere in the inflated activity
   * layout.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns every field at once; a missing or mistyped view stops binding at that field.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.mobileField = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobileField'", EditText.class);
    target.nicknameField = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nicknameField'", EditText.class);
    target.codeField = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeField'", EditText.class);
    target.passwordField = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordField'", EditText.class);
    target.repeatPassword = Utils.findRequiredViewAsType(source, R.id.repeat_password, "field 'repeatPassword'", EditText.class);
    target.Editcity = Utils.findRequiredViewAsType(source, R.id.city, "field 'Editcity'", EditText.class);
    target.sendcode = Utils.findRequiredViewAsType(source, R.id.sendcode, "field 'sendcode'", QMUIRoundButton.class);
    target.regbtn = Utils.findRequiredViewAsType(source, R.id.regbtn, "field 'regbtn'", QMUIRoundButton.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", CheckBox.class);
    target.tvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    target.driver_pic1 = Utils.findRequiredViewAsType(source, R.id.driver_pic1, "field 'driver_pic1'", ImageView.class);
    target.driver_pic2 = Utils.findRequiredViewAsType(source, R.id.driver_pic2, "field 'driver_pic2'", ImageView.class);
    target.reg = Utils.findRequiredViewAsType(source, R.id.reg, "field 'reg'", TextView.class);
    target.agreeBnt = Utils.findRequiredViewAsType(source, R.id.agreeBnt, "field 'agreeBnt'", TextView.class);
  }

  /**
   * Nulls each field so the activity's views are no longer referenced through it.
   */
  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call finds target already null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileField = null;
    target.nicknameField = null;
    target.codeField = null;
    target.passwordField = null;
    target.repeatPassword = null;
    target.Editcity = null;
    target.sendcode = null;
    target.regbtn = null;
    target.agree = null;
    target.tvYinsi = null;
    target.driver_pic1 = null;
    target.driver_pic2 = null;
    target.reg = null;
    target.agreeBnt = null;
  }
}
