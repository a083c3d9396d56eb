/*
 * Fills the activity's view fields by id lookup, searching either the window's decor view or a
 * root the caller passes, and keeps the activity so unbind can null the same fields later. Unbind
 * works only once: it drops the held activity before clearing, so a repeat call throws.
 */
package com.elvotec.car.ui.main.member;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.elvotec.car.R;

/**
 * Assigns the 3 views of CashOutLogListActivity to its fields and clears them again on unbind.
 */
public class CashOutLogListActivity_ViewBinding implements Unbinder {
  private CashOutLogListActivity target;

  public CashOutLogListActivity_ViewBinding(CashOutLogListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashOutLogListActivity_ViewBinding(CashOutLogListActivity target, View source) {
    this.target = target;

    // A lookup throws when the id is absent or the view there has another type, and the quoted
    // text names the field in that error.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'mPullLayout'", QMUIPullLayout.class);
  }

  @Override
  public void unbind() {
    CashOutLogListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.mRecyclerView = null;
    target.mPullLayout = null;
  }
}
