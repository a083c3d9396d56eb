/*
 * Finds the Alipay screen's toolbar, account text and edit button inside a root view, stores them
 * into the activity's fields, and clears them on unbind.
 */
package com.elvotec.car.ui.main.member;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.car.R;

public class AlipayActivity_ViewBinding implements Unbinder {
  private AlipayActivity target;

  public AlipayActivity_ViewBinding(AlipayActivity target) {
    // Searches from the window's decor view, so the ids must be in the activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  public AlipayActivity_ViewBinding(AlipayActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.cardNo = Utils.findRequiredViewAsType(source, R.id.card_no, "field 'cardNo'", TextView.class);
    target.tvEditAlipay = Utils.findRequiredViewAsType(source, R.id.tv_edit_alipay, "field 'tvEditAlipay'", TextView.class);
  }

  @Override
  public void unbind() {
    AlipayActivity target = this.target;
    // Unbinding twice throws because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.cardNo = null;
    target.tvEditAlipay = null;
  }
}
