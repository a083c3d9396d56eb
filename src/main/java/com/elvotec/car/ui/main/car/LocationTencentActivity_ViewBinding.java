package com.elvotec.car.ui.main.car;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.car.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Binds the views of LocationTencentActivity's layout into its fields and releases them later. The
 * constructor finds each view by resource id under a root view, checks its type and assigns it to
 * the matching field. unbind sets them all back to null and can run only once per binding object,
 * because a second call sees a null target and throws.
 */
public class LocationTencentActivity_ViewBinding implements Unbinder {
  /**
   * Points to the bound activity until unbind; null afterwards.
   */
  private LocationTencentActivity target;

  @UiThread
  public LocationTencentActivity_ViewBinding(LocationTencentActivity target) {
    // With only the activity given, the search starts at the window's decor view, so the content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationTencentActivity_ViewBinding(LocationTencentActivity target, View source) {
    this.target = target;

    // Throws, naming the quoted field, when a view with that id is missing or has another type.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    // The same bmapView id is bound here to the Tencent MapView class, so this layout must hold
    // that type.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.llProject = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'llProject'", LinearLayout.class);
    target.llCar = Utils.findRequiredViewAsType(source, R.id.ll_car, "field 'llCar'", LinearLayout.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
    target.tvCarModelName = Utils.findRequiredViewAsType(source, R.id.tv_car_model_name, "field 'tvCarModelName'", TextView.class);
    target.tvCarStatus = Utils.findRequiredViewAsType(source, R.id.tv_car_status, "field 'tvCarStatus'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvProjectAddress = Utils.findRequiredViewAsType(source, R.id.tv_project_address, "field 'tvProjectAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationTencentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails at the check above.
    this.target = null;

    target.commonTitleBar = null;
    target.mMapView = null;
    target.llProject = null;
    target.llCar = null;
    target.tvCarNo = null;
    target.tvCarModelName = null;
    target.tvCarStatus = null;
    target.tvProjectName = null;
    target.tvProjectAddress = null;
  }
}
