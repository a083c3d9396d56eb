/*
 * Connects AgreeActivity's two annotated view fields to views in its layout and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root. findRequiredViewAsType fails with a message naming the
 * field if an id is absent or has the wrong type.
 */
package com.elvotec.car.ui.agree;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.car.R;

public class AgreeActivity_ViewBinding implements Unbinder {
    private AgreeActivity target;

    public AgreeActivity_ViewBinding(AgreeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AgreeActivity_ViewBinding(AgreeActivity target, View source) {
        this.target = target;

        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
        target.contentview = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentview'", TextView.class);
    }

    @Override
    public void unbind() {
        AgreeActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleBar = null;
        target.contentview = null;
    }
}
