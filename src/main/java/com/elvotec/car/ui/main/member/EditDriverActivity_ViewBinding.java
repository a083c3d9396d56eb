/*
 * Binds the eleven view fields of the edit-driver screen to the views found by their resource ids,
 * and clears those fields again on unbind. The one-argument constructor searches from the activity
 * window's decor view. The two-argument constructor does the lookups, and each lookup fails if the
 * id is missing or the view has another type. unbind can run only once: it drops the stored target
 * first, so a second call throws.
 */
package com.elvotec.car.ui.main.member;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.elvotec.car.R;

public class EditDriverActivity_ViewBinding implements Unbinder {
    private EditDriverActivity target;

    public EditDriverActivity_ViewBinding(EditDriverActivity target) {
        // Searching from the decor view covers the whole window. The content layout must already
        // be set, or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public EditDriverActivity_ViewBinding(EditDriverActivity target, View source) {
        this.target = target;

        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", TextView.class);
        // Several ids differ from their field names (name, phone, id_card, id_car). Renaming a
        // view in the layout means changing the id here, not the field.
        target.Edit_Name = Utils.findRequiredViewAsType(source, R.id.name, "field 'Edit_Name'", EditText.class);
        target.Edit_Phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'Edit_Phone'", EditText.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", QMUIRadiusImageView.class);
        target.driverswitch = Utils.findRequiredViewAsType(source, R.id.driverswitch, "field 'driverswitch'", Switch.class);
        target.uploadBtn = Utils.findRequiredViewAsType(source, R.id.uploadBtn, "field 'uploadBtn'", ImageView.class);
        target.Edit_id_card = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'Edit_id_card'", EditText.class);
        target.tvCar = Utils.findRequiredViewAsType(source, R.id.id_car, "field 'tvCar'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.driver_pic = Utils.findRequiredViewAsType(source, R.id.driver_pic, "field 'driver_pic'", ImageView.class);
    }

    @Override
    public void unbind() {
        EditDriverActivity target = this.target;
        // A null target marks the binding as released, so a repeated unbind fails loudly instead
        // of quietly nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the views be freed while the activity object still exists. Any
        // later use of these fields sees null.
        target.commonTitleBar = null;
        target.btnSave = null;
        target.Edit_Name = null;
        target.Edit_Phone = null;
        target.avatar = null;
        target.driverswitch = null;
        target.uploadBtn = null;
        target.Edit_id_card = null;
        target.tvCar = null;
        target.tvDelete = null;
        target.driver_pic = null;
    }
}
