/*
 * Binds the activity's title bar, three text views and the two switches held in message and pos,
 * from the window or a given root, then nulls them on unbind. Only one unbind may happen, since
 * the held activity is cleared first.
 */
package com.elvotec.car.ui.main.member;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.car.R;

/**
 * Assigns the 6 views of SystemActivity to its fields and clears them again on unbind.
 */
public class SystemActivity_ViewBinding implements Unbinder {
  private SystemActivity target;

  public SystemActivity_ViewBinding(SystemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemActivity_ViewBinding(SystemActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // message and pos are looked up as Switch, so the layout must hold Switch widgets under those
    // ids, or the lookup throws.
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", Switch.class);
    target.pos = Utils.findRequiredViewAsType(source, R.id.pos, "field 'pos'", Switch.class);
    target.tvRegist = Utils.findRequiredViewAsType(source, R.id.tv_regist, "field 'tvRegist'", TextView.class);
    target.tvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes a repeat call throw instead of nulling the fields twice.
    this.target = null;

    target.commonTitleBar = null;
    target.tvVersion = null;
    target.message = null;
    target.pos = null;
    target.tvRegist = null;
    target.tvYinsi = null;
  }
}
