/*
 * Builds and shows a BaseDialog in one call. The ten-argument version sets the title, buttons and
 * message, single-button mode, outside-touch cancelling, the click listener, an extra content view
 * and the close button. Every shorter overload fills in defaults and ends in that version. With
 * outside-touch cancelling off, the Back key is blocked as well.
 */
package com.elvotec.car.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.elvotec.car.widget.BaseDialog;

/**
 * 对话框工具类
 */
public class BaseDialogHelper {


    /**
     * Keeps no reference to the dialog and returns nothing, so the caller can't dismiss it later;
     * closing is left to the dialog and its listener.
     */
    public static void showBaseDialog(Context context, String title, String msg, String btnConm, String btnCancle, boolean isSingle, boolean canceledOnTouchOutside, BaseDialog.OnDialogClickListener onDialogClickListener, View view, boolean isShowXX) {
        final BaseDialog mPromptDialog = new BaseDialog(context);
        mPromptDialog.setTitle(title).setConfirm(btnConm).setCancel(btnCancle).setMessage(msg);
        if (isSingle) {
            mPromptDialog.setSingle();
        }
        mPromptDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        mPromptDialog.setOnDialogClickListener(onDialogClickListener);
        // Back presses are consumed only when outside touches can't cancel. The press and its
        // release both have repeat count 0 and return true, so Back doesn't close the dialog;
        // other keys return false and get default handling.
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
        LinearLayout llContentView = mPromptDialog.getContentView();
        // A null view adds nothing; otherwise the view is appended after what the content layout
        // already holds.
        if (view != null) {
            llContentView.addView(view);
        }

        // The close button is also revealed only after the dialog is showing.
        if (isShowXX) {
            mPromptDialog.showClose();
        }
    }

    /**
     * Defaults to the multi-button layout (isSingle false).
     */
    public static void showBaseDialog(Context context, String title, String msg, String btnConm, String btnCancle, boolean canceledOnTouchOutside, BaseDialog.OnDialogClickListener onDialogClickListener, View view, boolean isShowXX) {
        showBaseDialog(context, title, msg, btnConm, btnCancle, false, canceledOnTouchOutside, onDialogClickListener, view, isShowXX);
    }

    /**
     * Defaults to multi-button and cancelable by outside touch, which also leaves Back working.
     */
    public static void showBaseDialog(Context context, String title, String msg, String btnConm, String btnCancle, BaseDialog.OnDialogClickListener onDialogClickListener, View view, boolean isShowXX) {
        showBaseDialog(context, title, msg, btnConm, btnCancle, false, true, onDialogClickListener, view, isShowXX);
    }

    /**
     * Passes empty button labels to the full version.
     */
    public static void showBaseDialog(Context context, String title, String msg, BaseDialog.OnDialogClickListener onDialogClickListener, View view, boolean isShowXX) {
        showBaseDialog(context, title, msg, "", "", false, true, onDialogClickListener, view, isShowXX);
    }

    public static void showBaseDialog(Context context, String title, String msg, boolean isSingle, BaseDialog.OnDialogClickListener onDialogClickListener, View view, boolean isShowXX) {
        showBaseDialog(context, title, msg, "", "", isSingle, true, onDialogClickListener, view, isShowXX);
    }

    /**
     * Uses an empty title and reaches the full version through the overload above.
     */
    public static void showBaseDialog(Context context, String msg, BaseDialog.OnDialogClickListener onDialogClickListener, View view, boolean isShowXX) {
        showBaseDialog(context, "", msg, onDialogClickListener, view, isShowXX);
    }

}
