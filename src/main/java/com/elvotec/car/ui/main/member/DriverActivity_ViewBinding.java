/*
 * Binds DriverActivity's annotated view fields: the one-argument constructor uses the window's
 * decor view as the root, and the two-argument one looks up each id and casts the view to the
 * field's type. unbind clears every field. findRequiredViewAsType fails when a view is missing or
 * has another type, so the layout must hold all five ids.
 */
package com.elvotec.car.ui.main.member;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.elvotec.car.R;

public class DriverActivity_ViewBinding implements Unbinder {
  private DriverActivity target;

  public DriverActivity_ViewBinding(DriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverActivity_ViewBinding(DriverActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'mPullLayout'", QMUIPullLayout.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", ImageButton.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DriverActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.mRecyclerView = null;
    target.mPullLayout = null;
    target.btnSave = null;
    target.llNoData = null;
  }
}
