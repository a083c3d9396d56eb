/*
 * Builds and shows a BaseDialogMessage in one call, with no extra content view. The nine-argument
 * version sets the title, buttons, message, single-button mode, outside-touch cancelling, the
 * listener and the close button. Every shorter overload supplies defaults and ends there. Turning
 * outside-touch cancelling off also blocks the Back key.
 */
package com.elvotec.car.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.elvotec.car.widget.BaseDialogMessage;

/**
 * 对话框工具类
 */
public class BaseDialogMessageHelper {


    /**
     * Keeps no reference to the dialog, so dismissal is left to the dialog and its listener.
     */
    public static void showBaseDialog(Context context, String title, String msg, String btnConm, String btnCancle, boolean isSingle, boolean canceledOnTouchOutside, BaseDialogMessage.OnDialogClickListener onDialogClickListener, boolean isShowXX) {
        final BaseDialogMessage mPromptDialog = new BaseDialogMessage(context);
        mPromptDialog.setTitle(title).setConfirm(btnConm).setCancel(btnCancle).setMessage(msg);
        if (isSingle) {
            mPromptDialog.setSingle();
        }
        mPromptDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        mPromptDialog.setOnDialogClickListener(onDialogClickListener);
        // With outside touches unable to cancel, the Back press and release (repeat count 0) are
        // consumed, so Back can't close it either; other keys return false and keep default
        // handling.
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
        //这步 alertDialog.show();必须放在下述代码之前
        if (isShowXX) {
            mPromptDialog.showClose();
        }
    }

    /**
     * Defaults to the multi-button layout.
     */
    public static void showBaseDialog(Context context, String title, String msg, String btnConm, String btnCancle, boolean canceledOnTouchOutside, BaseDialogMessage.OnDialogClickListener onDialogClickListener, boolean isShowXX) {
        showBaseDialog(context, title, msg, btnConm, btnCancle, false, canceledOnTouchOutside, onDialogClickListener, isShowXX);
    }

    /**
     * Defaults to multi-button, with outside touch (and therefore Back) able to cancel.
     */
    public static void showBaseDialog(Context context, String title, String msg, String btnConm, String btnCancle, BaseDialogMessage.OnDialogClickListener onDialogClickListener, boolean isShowXX) {
        showBaseDialog(context, title, msg, btnConm, btnCancle, false, true, onDialogClickListener, isShowXX);
    }

    /**
     * Passes empty button labels to the full version.
     */
    public static void showBaseDialog(Context context, String title, String msg, BaseDialogMessage.OnDialogClickListener onDialogClickListener, boolean isShowXX) {
        showBaseDialog(context, title, msg, "", "", false, true, onDialogClickListener, isShowXX);
    }

    public static void showBaseDialog(Context context, String title, String msg, boolean isSingle, BaseDialogMessage.OnDialogClickListener onDialogClickListener, boolean isShowXX) {
        showBaseDialog(context, title, msg, "", "", isSingle, true, onDialogClickListener, isShowXX);
    }

    /**
     * Uses an empty title and goes through the overload above.
     */
    public static void showBaseDialog(Context context, String msg, BaseDialogMessage.OnDialogClickListener onDialogClickListener, boolean isShowXX) {
        showBaseDialog(context, "", msg, onDialogClickListener, isShowXX);
    }

}
