/*
 * Wires PasswordActivity's annotated view fields to the views with matching ids, and clears them
 * again on unbind.
 */
package com.elvotec.car.ui.main.member;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.car.R;

public class PasswordActivity_ViewBinding implements Unbinder {
  private PasswordActivity target;

  public PasswordActivity_ViewBinding(PasswordActivity target) {
    // With only the activity given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public PasswordActivity_ViewBinding(PasswordActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type, so the layout and the fields must stay in step.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.oldpassword = Utils.findRequiredViewAsType(source, R.id.oldpassword, "field 'oldpassword'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.confrim_pass = Utils.findRequiredViewAsType(source, R.id.confrim_pass, "field 'confrim_pass'", EditText.class);
    target.codeField = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeField'", EditText.class);
    target.sendcode = Utils.findRequiredViewAsType(source, R.id.sendcode, "field 'sendcode'", QMUIRoundButton.class);
    target.Savebtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'Savebtn'", Button.class);
  }

  @Override
  public void unbind() {
    PasswordActivity target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every bound field to null, so later access in the activity sees null rather than a
    // detached view.
    target.commonTitleBar = null;
    target.oldpassword = null;
    target.password = null;
    target.confrim_pass = null;
    target.codeField = null;
    target.sendcode = null;
    target.Savebtn = null;
  }
}
