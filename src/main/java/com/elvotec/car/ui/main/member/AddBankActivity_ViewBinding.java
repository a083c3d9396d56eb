/*
 * Binds the widgets of an add-bank screen onto fields of an AddBankActivity and clears them again.
 * The one-argument constructor looks the views up in the activity window's decor view, while the
 * two-argument one accepts any root view. Each of the nine fields is filled by a required,
 * type-checked lookup. unbind nulls the same nine fields and the stored target, so calling it a
 * second time throws.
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

public class AddBankActivity_ViewBinding implements Unbinder {
  private AddBankActivity target;

  /**
   * Uses the decor view as the root, so the activity's content must already be set when this runs.
   */
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an error naming the field if the id is absent under source or the view
   * has a different type, so layout changes must keep these ids and classes.
   */
  public AddBankActivity_ViewBinding(AddBankActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.bandField = Utils.findRequiredViewAsType(source, R.id.band, "field 'bandField'", TextView.class);
    target.kaihu_bandField = Utils.findRequiredViewAsType(source, R.id.kaihu_band, "field 'kaihu_bandField'", EditText.class);
    target.card_noField = Utils.findRequiredViewAsType(source, R.id.card_no, "field 'card_noField'", EditText.class);
    target.usernameField = Utils.findRequiredViewAsType(source, R.id.username, "field 'usernameField'", EditText.class);
    target.codeField = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeField'", EditText.class);
    target.mButtonBtn = Utils.findRequiredViewAsType(source, R.id.mButtonBtn, "field 'mButtonBtn'", QMUIRoundButton.class);
    target.sendcode = Utils.findRequiredViewAsType(source, R.id.sendcode, "field 'sendcode'", QMUIRoundButton.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    AddBankActivity target = this.target;
    // Clearing target first makes unbind single-use; a second call lands here and throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.bandField = null;
    target.kaihu_bandField = null;
    target.card_noField = null;
    target.usernameField = null;
    target.codeField = null;
    target.mButtonBtn = null;
    target.sendcode = null;
    target.tv_title = null;
  }
}
