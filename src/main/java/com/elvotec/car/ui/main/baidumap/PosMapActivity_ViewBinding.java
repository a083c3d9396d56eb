/*
 * Binds PosMapActivity's four @BindView fields to views in its layout and clears them again on
 * unbind. The one-argument constructor looks them up from the window's decor view, so the content
 * view must already be set.
 */
package com.elvotec.car.ui.main.baidumap;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.elvotec.car.R;

public class PosMapActivity_ViewBinding implements Unbinder {
  private PosMapActivity target;

  public PosMapActivity_ViewBinding(PosMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PosMapActivity_ViewBinding(PosMapActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.navdata = Utils.findRequiredViewAsType(source, R.id.navdata, "field 'navdata'", ImageView.class);
  }

  @Override
  public void unbind() {
    PosMapActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.mMapView = null;
    target.address = null;
    target.navdata = null;
  }
}
