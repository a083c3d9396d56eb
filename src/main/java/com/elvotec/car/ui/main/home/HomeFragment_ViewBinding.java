/*
 * Binds five views of HomeFragment found under the given root. findRequiredViewAsType throws if an
 * id is missing or its view has another type. There is no window-based constructor, so the caller
 * must pass the inflated fragment view. unbind works once and rejects a second call.
 */
package com.elvotec.car.ui.main.home;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;
import com.elvotec.car.R;

/**
 * Assigns the 5 views of HomeFragment to its fields and clears them again on unbind.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The error text names the field, so a failed lookup says which binding broke.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'mPullLayout'", QMUIPullLayout.class);
    target.genguan = Utils.findRequiredViewAsType(source, R.id.genguan, "field 'genguan'", QMUIRoundButton.class);
    target.driver_name = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'driver_name'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat unbind hits the check above instead of
    // touching the fragment again.
    this.target = null;

    target.mRecyclerView = null;
    target.mPullLayout = null;
    target.genguan = null;
    target.driver_name = null;
    target.banner = null;
  }
}
