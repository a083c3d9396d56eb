/*
 * Binds the seven view fields of the income screen to the views found by their resource ids, and
 * clears them again on unbind. The one-argument constructor searches from the window's decor view.
 * Each lookup fails if the id is missing or the view has another type. unbind nulls the stored
 * target before clearing the fields, so a second call throws IllegalStateException.
 */
package com.elvotec.car.ui.main.member;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.car.R;

public class IncomeActivity_ViewBinding implements Unbinder {
    private IncomeActivity target;

    public IncomeActivity_ViewBinding(IncomeActivity target) {
        // Every lookup here is required, so the activity must already have set its content layout
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public IncomeActivity_ViewBinding(IncomeActivity target, View source) {
        this.target = target;

        // These assignments must happen before initData, which registers listeners on
        // commonTitleBar, tixianbtn and mPullLayout.
        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
        target.mPullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'mPullLayout'", QMUIPullLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.leiji = Utils.findRequiredViewAsType(source, R.id.leiji, "field 'leiji'", TextView.class);
        target.yuer = Utils.findRequiredViewAsType(source, R.id.yuer, "field 'yuer'", TextView.class);
        target.ktixian = Utils.findRequiredViewAsType(source, R.id.ktixian, "field 'ktixian'", TextView.class);
        target.tixianbtn = Utils.findRequiredViewAsType(source, R.id.tixianbtn, "field 'tixianbtn'", QMUIRoundButton.class);
    }

    @Override
    public void unbind() {
        IncomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the views, so the screen's view tree can be freed after it
        // is destroyed.
        target.commonTitleBar = null;
        target.mPullLayout = null;
        target.mRecyclerView = null;
        target.leiji = null;
        target.yuer = null;
        target.ktixian = null;
        target.tixianbtn = null;
    }
}
