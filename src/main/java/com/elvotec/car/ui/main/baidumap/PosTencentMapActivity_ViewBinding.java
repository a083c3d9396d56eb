/*
 * Looks up the four views of PosTencentMapActivity by id, assigns them to its fields, and sets
 * those fields back to null on unbind, in the form ButterKnife uses.
 */
package com.elvotec.car.ui.main.baidumap;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.car.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class PosTencentMapActivity_ViewBinding implements Unbinder {
  private PosTencentMapActivity target;

  /**
   * Uses the window's decor view as the root of the search, so the content layout must already be
   * set when this runs.
   */
  public PosTencentMapActivity_ViewBinding(PosTencentMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PosTencentMapActivity_ViewBinding(PosTencentMapActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.navdata = Utils.findRequiredViewAsType(source, R.id.navdata, "field 'navdata'", ImageView.class);
  }

  @Override
  public void unbind() {
    PosTencentMapActivity target = this.target;
    // A second unbind throws instead of clearing twice, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.mMapView = null;
    target.address = null;
    target.navdata = null;
  }
}
