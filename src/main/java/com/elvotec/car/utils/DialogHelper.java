/*
 * Builds and shows the library's PromptDialog in one call. The eight-argument version sets the
 * title, buttons, message, single-button mode, outside-touch cancelling and the click listener.
 * Every shorter overload fills in defaults and ends there. When outside touches can't cancel, the
 * Back key is blocked too.
 */
package com.elvotec.car.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.vs.library.widget.PromptDialog;

/**
 * 对话框工具类
 */
public class DialogHelper {


    /**
     * Keeps no reference to the dialog, so the caller can't dismiss it afterwards.
     */
    public static void showPromptDialog(Context context, String title, String msg, String btnConm, String btnCancle, boolean isSingle, boolean canceledOnTouchOutside, PromptDialog.OnDialogClickListener onDialogClickListener) {
        final PromptDialog mPromptDialog = new PromptDialog(context);
        mPromptDialog.setTitle(title).setConfirm(btnConm).setCancel(btnCancle).setMessage(msg);
        if (isSingle) {
            mPromptDialog.setSingle();
        }
        mPromptDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        mPromptDialog.setOnDialogClickListener(onDialogClickListener);
        // Back events with repeat count 0 (the press and its release) return true and are
        // consumed, so Back can't close the dialog; other keys return false for default handling.
        if (!canceledOnTouchOutside) {
            mPromptDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
                        return true;
                    } else {
                        return false; //默认返回 false
                    }
                }
            });
        }
        mPromptDialog.show();
    }

    /**
     * Defaults to the multi-button layout.
     */
    public static void showPromptDialog(Context context, String title, String msg, String btnConm, String btnCancle, boolean canceledOnTouchOutside, PromptDialog.OnDialogClickListener onDialogClickListener) {
        showPromptDialog(context, title, msg, btnConm, btnCancle, false, canceledOnTouchOutside, onDialogClickListener);
    }

    /**
     * Defaults to multi-button, cancelable by outside touch and by Back.
     */
    public static void showPromptDialog(Context context, String title, String msg, String btnConm, String btnCancle, PromptDialog.OnDialogClickListener onDialogClickListener) {
        showPromptDialog(context, title, msg, btnConm, btnCancle, false, true, onDialogClickListener);
    }

    /**
     * Passes empty button labels to the full version.
     */
    public static void showPromptDialog(Context context, String title, String msg, PromptDialog.OnDialogClickListener onDialogClickListener) {
        showPromptDialog(context, title, msg, "", "", false, true, onDialogClickListener);
    }

    public static void showPromptDialog(Context context, String title, String msg, boolean isSingle, PromptDialog.OnDialogClickListener onDialogClickListener) {
        showPromptDialog(context, title, msg, "", "", isSingle, true, onDialogClickListener);
    }

    /**
     * Uses an empty title and goes through the overload above.
     */
    public static void showPromptDialog(Context context, String msg, PromptDialog.OnDialogClickListener onDialogClickListener) {
        showPromptDialog(context, "", msg, onDialogClickListener);
    }

}
