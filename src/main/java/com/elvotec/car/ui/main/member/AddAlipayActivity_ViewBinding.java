/*
 * Connects the activity's view fields to layout views. The constructor looks up each id in the
 * source view and assigns the typed view to the matching field, and unbind sets those fields back
 * to null. findRequiredViewAsType fails when a view is missing or has the wrong type, so the
 * layout must contain all six ids.
 */
package com.elvotec.car.ui.main.member;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.car.R;

public class AddAlipayActivity_ViewBinding implements Unbinder {
  private AddAlipayActivity target;

  public AddAlipayActivity_ViewBinding(AddAlipayActivity target) {
    // The one-argument form uses the decor view, so the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public AddAlipayActivity_ViewBinding(AddAlipayActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.card_noField = Utils.findRequiredViewAsType(source, R.id.card_no, "field 'card_noField'", EditText.class);
    target.codeField = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeField'", EditText.class);
    target.mButtonBtn = Utils.findRequiredViewAsType(source, R.id.mButtonBtn, "field 'mButtonBtn'", QMUIRoundButton.class);
    target.sendcode = Utils.findRequiredViewAsType(source, R.id.sendcode, "field 'sendcode'", QMUIRoundButton.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    AddAlipayActivity target = this.target;
    // unbind works only once; a second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.card_noField = null;
    target.codeField = null;
    target.mButtonBtn = null;
    target.sendcode = null;
    target.tv_title = null;
  }
}
