/*
 * Stand-in for the base library com.vs.library, which this project does not have: written from
 * the app's calls, only the members it uses.
 */
package com.vs.library.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.vs.library.interfaces.OnDataResponseListener;

/**
 * Short tips that close by themselves; the listener hears of it once the tip has closed.
 */
public class MyQMUITipDialog {

    private static final long SHOW_MILLIS = 1500;

    public static void showInfoDialog(Context context, String msg) {
        show(context, QMUITipDialog.Builder.ICON_TYPE_INFO, msg, null);
    }

    public static void showInfoDialog(Context context, String msg, OnDataResponseListener listener) {
        show(context, QMUITipDialog.Builder.ICON_TYPE_INFO, msg, listener);
    }

    public static void showSuccessDialog(Context context, String msg, OnDataResponseListener listener) {
        show(context, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, msg, listener);
    }

    private static void show(Context context, int iconType, String msg, final OnDataResponseListener listener) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        final QMUITipDialog dialog = new QMUITipDialog.Builder(context)
                .setIconType(iconType)
                .setTipWord(msg == null ? "" : msg)
                .setSkinManager(QMUISkinManager.defaultInstance(context))
                .create();
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (listener != null) {
                    listener.onDataSuccess(null);
                }
            }
        }, SHOW_MILLIS);
    }
}
