/*
 * Binds CarActivity's view fields to the views with matching ids and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. Each lookup throws if the id is missing or the view has the wrong type, and the
 * error names the field.
 */
package com.elvotec.car.ui.main.member;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.elvotec.car.R;

public class CarActivity_ViewBinding implements Unbinder {
  private CarActivity target;

  public CarActivity_ViewBinding(CarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarActivity_ViewBinding(CarActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.carPicList = Utils.findRequiredViewAsType(source, R.id.carPicList, "field 'carPicList'", QMUIFloatLayout.class);
    target.car_type_text = Utils.findRequiredViewAsType(source, R.id.car_type_text, "field 'car_type_text'", TextView.class);
    target.car_no = Utils.findRequiredViewAsType(source, R.id.car_no, "field 'car_no'", TextView.class);
    target.tvNoCarPic = Utils.findRequiredViewAsType(source, R.id.tv_no_carPic, "field 'tvNoCarPic'", TextView.class);
  }

  @Override
  public void unbind() {
    CarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so calling unbind a second time throws
    // IllegalStateException.
    this.target = null;

    target.commonTitleBar = null;
    target.carPicList = null;
    target.car_type_text = null;
    target.car_no = null;
    target.tvNoCarPic = null;
  }
}
