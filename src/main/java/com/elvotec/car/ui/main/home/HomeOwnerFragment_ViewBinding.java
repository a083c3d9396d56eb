/*
 * The same pattern as HomeFragment_ViewBinding, for the owner variant. Banner, list and pull
 * layout are looked up under the passed view, and any missing or mistyped one throws at
 * construction. unbind works only once.
 */
package com.elvotec.car.ui.main.home;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.youth.banner.Banner;
import com.elvotec.car.R;

/**
 * Assigns the 3 views of HomeOwnerFragment to its fields and clears them again on unbind.
 */
public class HomeOwnerFragment_ViewBinding implements Unbinder {
  private HomeOwnerFragment target;

  public HomeOwnerFragment_ViewBinding(HomeOwnerFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'mPullLayout'", QMUIPullLayout.class);
  }

  /**
   * After this the fragment's three fields are null, so nothing may use them until a new binding
   * is made.
   */
  @Override
  public void unbind() {
    HomeOwnerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.mRecyclerView = null;
    target.mPullLayout = null;
  }
}
