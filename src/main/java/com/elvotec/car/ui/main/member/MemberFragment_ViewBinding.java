/*
 * Connects MemberFragment's five annotated view fields to views found by id under the given root
 * view. unbind sets those fields back to null. It can only be called once, because it also drops
 * the fragment reference.
 */
package com.elvotec.car.ui.main.member;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.elvotec.car.R;

public class MemberFragment_ViewBinding implements Unbinder {
  private MemberFragment target;

  public MemberFragment_ViewBinding(MemberFragment target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view has the wrong type.
    target.mGroupListView = Utils.findRequiredViewAsType(source, R.id.groupListView, "field 'mGroupListView'", QMUIGroupListView.class);
    target.mExitListView = Utils.findRequiredViewAsType(source, R.id.exitListView, "field 'mExitListView'", QMUIGroupListView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", QMUIRadiusImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.groupName, "field 'groupName'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberFragment target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupListView = null;
    target.mExitListView = null;
    target.avatar = null;
    target.nickname = null;
    target.groupName = null;
  }
}
