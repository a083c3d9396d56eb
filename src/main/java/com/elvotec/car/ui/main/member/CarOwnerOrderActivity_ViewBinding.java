/*
 * Binds the list, its swipe-to-refresh wrapper, the tab segment and the toolbar of
 * CarOwnerOrderActivity, from the window's decor view or a passed root. Binding fails at once,
 * with an exception naming the field, when a view is missing or mistyped. unbind clears target
 * first and then the four fields, so a second unbind throws IllegalStateException.
 */
package com.elvotec.car.ui.main.member;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elvotec.car.R;

/**
 * Assigns the 4 views of CarOwnerOrderActivity to its fields and clears them again on unbind.
 */
public class CarOwnerOrderActivity_ViewBinding implements Unbinder {
  private CarOwnerOrderActivity target;

  public CarOwnerOrderActivity_ViewBinding(CarOwnerOrderActivity target) {
    // Only valid after setContentView, since the views are searched for in the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CarOwnerOrderActivity_ViewBinding(CarOwnerOrderActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tabSegment = Utils.findRequiredViewAsType(source, R.id.segment, "field 'tabSegment'", QMUITabSegment.class);
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CarOwnerOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.tabSegment = null;
    target.commonTitleBar = null;
  }
}
