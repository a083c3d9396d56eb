package com.elvotec.car.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.elvotec.car.R;

/**
 * BaseDialogMessage with a content area that callers fill after show().
 */
public class BaseDialog extends BaseDialogMessage {

    public BaseDialog(Context context) {
        super(context);
    }

    public LinearLayout getContentView() {
        return findViewById(R.id.ll_content);
    }

    public interface OnDialogClickListener extends BaseDialogMessage.OnDialogClickListener {
    }
}
