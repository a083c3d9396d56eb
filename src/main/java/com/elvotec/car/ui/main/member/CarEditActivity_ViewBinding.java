/*
 * Connects a CarEditActivity to its layout. The constructor looks up each required view under a
 * root view and stores the typed ones into the activity's fields. It also attaches a click
 * listener to every tappable view, and each listener forwards to the activity's single
 * onViewsClicked handler. The clicked views are also kept in this object's own fields so that
 * unbind can later detach their listeners. The binding lasts from construction until unbind, which
 * may run only once and clears both the activity's bound fields and those listeners.
 */
package com.elvotec.car.ui.main.member;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.elvotec.car.R;

public class CarEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private CarEditActivity target;

  /**
   * This and the following View fields exist so unbind can remove the listeners set in the
   * constructor; some of these views are also held by the activity as typed fields, others only
   * here.
   */
  private View carTypeTextView;

  private View etCityView;

  private View tvSaveView;

  private View etBankView;

  private View driverPic1View;

  private View driverPic2View;

  private View driverPic3View;

  private View driverPic4View;

  private View driverPic5View;

  private View driverPic6View;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * or the required lookups fail.
   */
  public CarEditActivity_ViewBinding(CarEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id makes ButterKnife throw with the quoted description
   * naming the field or method, so the source view must contain every id used here.
   */
  public CarEditActivity_ViewBinding(final CarEditActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.carPicList = Utils.findRequiredViewAsType(source, R.id.carPicList, "field 'carPicList'", QMUIFloatLayout.class);
    // For clickable fields the view is found once as a plain View, cast to the field's type, kept
    // for unbind and given a listener; the description names both the field and the method so a
    // failure reports both.
    view = Utils.findRequiredView(source, R.id.car_type_text, "field 'car_type_text' and method 'onViewsClicked'");
    target.car_type_text = Utils.castView(view, R.id.car_type_text, "field 'car_type_text'", TextView.class);
    carTypeTextView = view;
    // A debouncing listener drops taps that follow too quickly after one that was just handled, so
    // a quick double tap reaches onViewsClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.car_no = Utils.findRequiredViewAsType(source, R.id.car_no, "field 'car_no'", TextView.class);
    target.tvNoCarPic = Utils.findRequiredViewAsType(source, R.id.tv_no_carPic, "field 'tvNoCarPic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_city, "field 'etCity' and method 'onViewsClicked'");
    target.etCity = Utils.castView(view, R.id.et_city, "field 'etCity'", TextView.class);
    etCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewsClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClicked(p0);
      }
    });
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
    // et_bank and the driver_pic views are click targets only; the activity has no field for them,
    // so onViewsClicked must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.et_bank, "method 'onViewsClicked'");
    etBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_pic1, "method 'onViewsClicked'");
    driverPic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_pic2, "method 'onViewsClicked'");
    driverPic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_pic3, "method 'onViewsClicked'");
    driverPic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_pic4, "method 'onViewsClicked'");
    driverPic4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_pic5, "method 'onViewsClicked'");
    driverPic5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_pic6, "method 'onViewsClicked'");
    driverPic6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClicked(p0);
      }
    });
    // Looks up the views with ids driver_pic1 through driver_pic5 again, this time typed as
    // ImageView, and gathers them in that order into driverPicList; the typed lookup throws if any
    // of these ids is not an ImageView.
    target.driverPicList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.driver_pic1, "field 'driverPicList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.driver_pic2, "field 'driverPicList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.driver_pic3, "field 'driverPicList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.driver_pic4, "field 'driverPicList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.driver_pic5, "field 'driverPicList'", ImageView.class));
  }

  @Override
  public void unbind() {
    CarEditActivity target = this.target;
    // A second call finds target already null and throws here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields means no bound view stays reachable through the activity
    // after unbind.
    target.commonTitleBar = null;
    target.carPicList = null;
    target.car_type_text = null;
    target.etPassword = null;
    target.car_no = null;
    target.tvNoCarPic = null;
    target.etCity = null;
    target.tvSave = null;
    target.tvDelete = null;
    target.tvDriver = null;
    target.driverPicList = null;

    // Removing each listener drops the anonymous listener's reference to the captured target
    // activity, after which the stored view is forgotten.
    carTypeTextView.setOnClickListener(null);
    carTypeTextView = null;
    etCityView.setOnClickListener(null);
    etCityView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    etBankView.setOnClickListener(null);
    etBankView = null;
    driverPic1View.setOnClickListener(null);
    driverPic1View = null;
    driverPic2View.setOnClickListener(null);
    driverPic2View = null;
    driverPic3View.setOnClickListener(null);
    driverPic3View = null;
    driverPic4View.setOnClickListener(null);
    driverPic4View = null;
    driverPic5View.setOnClickListener(null);
    driverPic5View = null;
    driverPic6View.setOnClickListener(null);
    driverPic6View = null;
  }
}
