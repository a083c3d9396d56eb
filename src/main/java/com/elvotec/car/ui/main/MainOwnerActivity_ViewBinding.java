/*
 * Binds MainOwnerActivity's bottom bar and service icon to the views with ids bottomBar and swt
 * under a given root, and clears them again in unbind. A required view that is missing or of the
 * wrong type fails at binding time, not at first use.
 */
package com.elvotec.car.ui.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.car.R;
import com.vs.library.widget.bottombar.BottomBar;

public class MainOwnerActivity_ViewBinding implements Unbinder {
    private MainOwnerActivity target;

    public MainOwnerActivity_ViewBinding(MainOwnerActivity target) {
        // With no root given, it searches the window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MainOwnerActivity_ViewBinding(MainOwnerActivity target, View source) {
        this.target = target;

        target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'mBottomBar'", BottomBar.class);
        target.swt = Utils.findRequiredViewAsType(source, R.id.swt, "field 'swt'", ImageView.class);
    }

    @Override
    public void unbind() {
        MainOwnerActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBottomBar = null;
        target.swt = null;
    }
}
