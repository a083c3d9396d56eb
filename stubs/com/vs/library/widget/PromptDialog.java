/*
 * Stand-in for the base library com.vs.library, which this project does not have: written from
 * the app's calls, only the members it uses.
 */
package com.vs.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A prompt with a title, a message and confirm and cancel buttons; each button calls the listener,
 * then closes the prompt.
 */
public class PromptDialog extends Dialog {

    private final TextView titleView;
    private final TextView messageView;
    private final TextView confirmView;
    private final TextView cancelView;
    private OnDialogClickListener listener;

    public PromptDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        titleView = text(context, root);
        titleView.setTextSize(18);
        messageView = text(context, root);
        LinearLayout buttons = new LinearLayout(context);
        root.addView(buttons);
        cancelView = text(context, buttons);
        cancelView.setText("取消");
        confirmView = text(context, buttons);
        confirmView.setText("确定");
        confirmView.setTextColor(0xFF00CB91);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancelClick(v);
                }
                dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirmClick(v);
                }
                dismiss();
            }
        });
        titleView.setVisibility(View.GONE);
        messageView.setVisibility(View.GONE);
        setContentView(root);
    }

    private static TextView text(Context context, LinearLayout parent) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setPadding(0, 12, 0, 12);
        parent.addView(view, new LinearLayout.LayoutParams(0, -2, 1));
        if (parent.getOrientation() == LinearLayout.VERTICAL) {
            view.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        }
        return view;
    }

    private static void show(TextView view, String text) {
        if (text != null && !text.isEmpty()) {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    public PromptDialog setTitle(String title) {
        show(titleView, title);
        return this;
    }

    public PromptDialog setMessage(String message) {
        show(messageView, message);
        return this;
    }

    public PromptDialog setConfirm(String text) {
        show(confirmView, text);
        return this;
    }

    public PromptDialog setCancel(String text) {
        show(cancelView, text);
        return this;
    }

    /**
     * Only the confirm button.
     */
    public PromptDialog setSingle() {
        cancelView.setVisibility(View.GONE);
        return this;
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogClickListener {
        void onConfirmClick(View view);

        void onCancelClick(View view);
    }
}
