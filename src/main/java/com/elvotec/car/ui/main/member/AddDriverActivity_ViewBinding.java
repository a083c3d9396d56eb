/*
 * Looks up the add-driver screen's widgets by id inside a root view, stores them into the
 * activity's fields, and clears those fields again on unbind. The constructor does every lookup at
 * once, so a missing id or wrong widget type fails there rather than on first use. unbind must
 * come after it, and only once.
 */
package com.elvotec.car.ui.main.member;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.elvotec.car.R;

public class AddDriverActivity_ViewBinding implements Unbinder {
  private AddDriverActivity target;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's current content.
   */
  public AddDriverActivity_ViewBinding(AddDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes the field's name as a message, which appears in the exception if the view
   * is absent or of another class.
   */
  public AddDriverActivity_ViewBinding(AddDriverActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", TextView.class);
    target.Edit_Name = Utils.findRequiredViewAsType(source, R.id.name, "field 'Edit_Name'", EditText.class);
    target.Edit_Phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'Edit_Phone'", EditText.class);
    target.Edit_id_card = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'Edit_id_card'", EditText.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.id_car, "field 'tvCar'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", QMUIRadiusImageView.class);
    target.driverswitch = Utils.findRequiredViewAsType(source, R.id.driverswitch, "field 'driverswitch'", Switch.class);
    target.uploadBtn = Utils.findRequiredViewAsType(source, R.id.uploadBtn, "field 'uploadBtn'", ImageView.class);
    target.driver_pic = Utils.findRequiredViewAsType(source, R.id.driver_pic, "field 'driver_pic'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddDriverActivity target = this.target;
    // A second unbind call throws instead of passing silently, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.btnSave = null;
    target.Edit_Name = null;
    target.Edit_Phone = null;
    target.Edit_id_card = null;
    target.tvCar = null;
    target.avatar = null;
    target.driverswitch = null;
    target.uploadBtn = null;
    target.driver_pic = null;
  }
}
