/*
 * Connects the fragment's nine annotated view fields to views found by id in the inflated layout,
 * and sets them back to null on unbind. Each lookup is required: a missing id or a view of the
 * wrong class throws, and the message names the field. After unbind the fragment's view fields are
 * null, so callbacks that arrive later must not touch them.
 */
package com.elvotec.car.ui.main.member;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.elvotec.car.R;

public class MemberOwnerFragment_ViewBinding implements Unbinder {
    private MemberOwnerFragment target;

    public MemberOwnerFragment_ViewBinding(MemberOwnerFragment target, View source) {
        this.target = target;

        target.mGroupListView = Utils.findRequiredViewAsType(source, R.id.groupListView, "field 'mGroupListView'",
                QMUIGroupListView.class);

        target.mExitListView = Utils.findRequiredViewAsType(source, R.id.exitListView, "field 'mExitListView'",
                QMUIGroupListView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'",
                CardView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'",
                QMUIRadiusImageView.class);
        target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'",
                TextView.class);
        target.groupName = Utils.findRequiredViewAsType(source, R.id.groupName, "field 'groupName'",
                TextView.class);
        target.auditedNum = Utils.findRequiredViewAsType(source, R.id.auditedNum, "field 'auditedNum'",
                TextView.class);
        target.pendingreviewNum = Utils.findRequiredViewAsType(source, R.id.pendingreviewNum, "field 'pendingreviewNum'",
                TextView.class);
        target.ktixian = Utils.findRequiredViewAsType(source, R.id.ktixian, "field 'ktixian'",
                TextView.class);
    }

    @Override
    public void unbind() {
        MemberOwnerFragment target = this.target;
        // A second unbind throws, because the first call has already dropped the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGroupListView = null;
        target.mExitListView = null;
        target.cardView = null;
        target.avatar = null;
        target.nickname = null;
        target.groupName = null;
        target.auditedNum = null;
        target.pendingreviewNum = null;
        target.ktixian = null;
    }
}
