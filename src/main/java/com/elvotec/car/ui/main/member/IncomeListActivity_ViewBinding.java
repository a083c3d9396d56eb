/*
 * ButterKnife binding for IncomeListActivity. The constructor looks up five views by id under a
 * root view and assigns them to the activity's fields; unbind sets those fields back to null.
 */
package com.elvotec.car.ui.main.member;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.elvotec.car.R;

public class IncomeListActivity_ViewBinding implements Unbinder {
  private IncomeListActivity target;

  public IncomeListActivity_ViewBinding(IncomeListActivity target) {
    // When no explicit root is given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public IncomeListActivity_ViewBinding(IncomeListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // field name is used in that error.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.mPullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'mPullLayout'", QMUIPullLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.yuer = Utils.findRequiredViewAsType(source, R.id.yuer, "field 'yuer'", TextView.class);
    target.ktixian = Utils.findRequiredViewAsType(source, R.id.tv_ketixian, "field 'ktixian'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeListActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.mPullLayout = null;
    target.mRecyclerView = null;
    target.yuer = null;
    target.ktixian = null;
  }
}
