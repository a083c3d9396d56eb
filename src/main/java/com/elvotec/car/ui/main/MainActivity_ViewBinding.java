/*
 * Binds MainActivity's bottomBar and swt views into its fields. With no source given, it looks
 * them up under the window's decor view. findRequiredViewAsType throws if a view is missing or has
 * another type. unbind may run only once; a second call throws IllegalStateException.
 */
package com.elvotec.car.ui.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vs.library.widget.bottombar.BottomBar;
import com.elvotec.car.R;

/**
 * Assigns the 2 views of MainActivity to its fields and clears them again on unbind.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the decor view, so the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'mBottomBar'", BottomBar.class);
    target.swt = Utils.findRequiredViewAsType(source, R.id.swt, "field 'swt'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomBar = null;
    target.swt = null;
  }
}
