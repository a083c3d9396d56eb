/*
 * Looks up the add-car screen's views by resource id, stores them in the activity's fields, and
 * sends clicks on ten views to the activity's single onViewsClicked handler. The constructor does
 * all the binding at once, and unbind undoes it. The View fields keep each clicked view so that
 * unbind can detach its listener, including views that have no field on the activity. unbind may
 * run only once per instance: a second call throws because target is already null.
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

import com.elvotec.car.R;

public class CarAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private CarAddActivity target;

  /**
   * Each of these ten View fields holds a view that was given a click listener, and is kept only
   * so that unbind can remove that listener later.
   */
  private View etCarTypeView;

  private View etCityView;

  private View tvSaveView;

  private View etBankView;

  private View driverPic1View;

  private View driverPic2View;

  private View driverPic3View;

  private View driverPic4View;

  private View driverPic5View;

  private View driverPic6View;

  public CarAddActivity_ViewBinding(CarAddActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set; each
    // required lookup throws if its id is not found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id below, and target is final because each anonymous
   * listener captures it.
   */
  public CarAddActivity_ViewBinding(final CarAddActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    View view;
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.et_car_type, "field 'etCarType' and method 'onViewsClicked'");
    target.etCarType = Utils.castView(view, R.id.et_car_type, "field 'etCarType'", TextView.class);
    etCarTypeView = view;
    // Debounced listener, so rapid repeat taps are dropped. Every bound view routes to the same
    // onViewsClicked, which has to tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewsClicked(clickedView);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etCarCard = Utils.findRequiredViewAsType(source, R.id.et_car_card, "field 'etCarCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_city, "field 'etCity' and method 'onViewsClicked'");
    target.etCity = Utils.castView(view, R.id.et_city, "field 'etCity'", TextView.class);
    etCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewsClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewsClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewsClicked(clickedView);
      }
    });
    // et_bank gets only the click binding; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.et_bank, "method 'onViewsClicked'");
    etBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewsClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_pic1, "method 'onViewsClicked'");
    driverPic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewsClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_pic2, "method 'onViewsClicked'");
    driverPic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewsClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_pic3, "method 'onViewsClicked'");
    driverPic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewsClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_pic4, "method 'onViewsClicked'");
    driverPic4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewsClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_pic5, "method 'onViewsClicked'");
    driverPic5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewsClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_pic6, "method 'onViewsClicked'");
    driverPic6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewsClicked(clickedView);
      }
    });

    // Looks up the picture views again to build the list, so its entries are the same objects that
    // carry the click listeners above. Index 0 is driver_pic1, and the list holds pic1 to pic5 in
    // order.
    target.driverPicList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.driver_pic1, "field 'driverPicList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.driver_pic2, "field 'driverPicList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.driver_pic3, "field 'driverPicList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.driver_pic4, "field 'driverPicList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.driver_pic5, "field 'driverPicList'", ImageView.class));
  }

  @Override
  public void unbind() {
    CarAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a repeated call fails the guard above.
    this.target = null;

    target.commonTitleBar = null;
    target.etCarType = null;
    target.etPassword = null;
    target.etCarCard = null;
    target.etCity = null;
    target.tvSave = null;
    target.driverPicList = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // holds target, and a view left with it would keep the activity reachable.
    etCarTypeView.setOnClickListener(null);
    etCarTypeView = null;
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
