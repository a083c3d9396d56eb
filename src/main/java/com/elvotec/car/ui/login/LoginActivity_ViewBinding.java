/*
 * Looks up LoginActivity's fifteen bound views by id, assigns them to its fields, and nulls them
 * all on unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches a given root. findRequiredViewAsType checks that each view exists and
 * has the right type, failing with the field name in its message. The two underline views use
 * findRequiredView, so any View type is accepted for them.
 */
package com.elvotec.car.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.car.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source must contain every listed id; a missing one throws before the later fields are
     * assigned, leaving those fields null.
     */
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        target.mobileField = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobileField'", EditText.class);
        target.mButtonLoginBtn = Utils.findRequiredViewAsType(source, R.id.loginbnt, "field 'mButtonLoginBtn'", Button.class);
        target.mButtonmobile = Utils.findRequiredViewAsType(source, R.id.mobilebtn, "field 'mButtonmobile'", TextView.class);
        target.mButtonuser = Utils.findRequiredViewAsType(source, R.id.userbtn, "field 'mButtonuser'", TextView.class);
        target.reg = Utils.findRequiredViewAsType(source, R.id.reg, "field 'reg'", TextView.class);
        target.mobileLayout = Utils.findRequiredViewAsType(source, R.id.mobileLogin, "field 'mobileLayout'", LinearLayout.class);
        target.userLogin = Utils.findRequiredViewAsType(source, R.id.userLogin, "field 'userLogin'", LinearLayout.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
        target.vOwnerLine = Utils.findRequiredView(source, R.id.v_owner_line, "field 'vOwnerLine'");
        target.vCarLine = Utils.findRequiredView(source, R.id.v_car_line, "field 'vCarLine'");
        target.tvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
        target.agreeBnt = Utils.findRequiredViewAsType(source, R.id.agreeBnt, "field 'agreeBnt'", TextView.class);
        target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", CheckBox.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // target is nulled on the first call, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the activity's references to its views once the bindings are
        // released.
        target.mobileField = null;
        target.mButtonLoginBtn = null;
        target.mButtonmobile = null;
        target.mButtonuser = null;
        target.reg = null;
        target.mobileLayout = null;
        target.userLogin = null;
        target.username = null;
        target.password = null;
        target.code = null;
        target.vOwnerLine = null;
        target.vCarLine = null;
        target.tvYinsi = null;
        target.agreeBnt = null;
        target.agree = null;
    }
}
