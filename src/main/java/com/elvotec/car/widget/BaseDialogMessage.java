/*
 * Message dialog with an optional title and message, a confirm button, a cancel button that can be
 * hidden, and a close icon. The chained setters only store values. onCreate inflates the layout,
 * binds the views and then applies those values, so the setters must be called before the dialog
 * is first shown. The click listener is read at click time and may be set at any point. showClose
 * touches a bound view directly, so it works only after onCreate.
 */
package com.elvotec.car.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvotec.car.R;

/**
 * The setters return this so calls can be chained before show().
 */
public class BaseDialogMessage extends Dialog {

    private ImageView ivClose;
    private TextView tvTitle;
    private TextView tvCancel;
    private TextView tvConfirm;
    private TextView tvLable;
    private View viewSpace;

    /**
     * Both buttons call this if it is set, and dismiss either way.
     */
    private OnDialogClickListener mClickListener;

    private String mTitle;
    private String mConfirm;
    private String mCancel;
    private String mLable;
    /**
     * When true, the cancel button and the spacer beside it are hidden, leaving only confirm.
     */
    private boolean isSingle;

    public BaseDialogMessage(Context context) {
        // Uses R.style.DialogTheme when no theme is given.
        this(context, R.style.DialogTheme);
    }

    public BaseDialogMessage(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Dialog.setTitle(CharSequence) also exists, but a String argument resolves to this overload,
     * which only stores the text for initData.
     */
    public BaseDialogMessage setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    public BaseDialogMessage setConfirm(String confirm) {
        this.mConfirm = confirm;
        return this;
    }

    public BaseDialogMessage setCancel(String cancel) {
        this.mCancel = cancel;
        return this;
    }

    public BaseDialogMessage setMessage(String message) {
        this.mLable = message;
        return this;
    }

    public BaseDialogMessage setSingle() {
        this.isSingle = true;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base_message);
        initView();
        initData();
    }

    private void initData() {
        // Title and message are shown only when non-empty; otherwise they keep the layout's own
        // visibility.
        if (!TextUtils.isEmpty(mTitle)) {
            tvTitle.setText(mTitle);
            tvTitle.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mLable)) {
            tvLable.setText(mLable);
            tvLable.setVisibility(View.VISIBLE);
        }
        // An empty or null button label leaves the layout's default text in place.
        if (!TextUtils.isEmpty(mCancel)) {
            tvCancel.setText(mCancel);
        }
        if (!TextUtils.isEmpty(mConfirm)) {
            tvConfirm.setText(mConfirm);
        }
        // Applied last, so setSingle hides cancel even if a cancel label was set.
        if (isSingle) {
            tvCancel.setVisibility(View.GONE);
            viewSpace.setVisibility(View.GONE);
        }
    }


    private void initView() {
        ivClose = findViewById(R.id.iv_close);
        tvTitle = findViewById(R.id.tv_title);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvLable = findViewById(R.id.tv_lable);
        // The spacer is looked up by view_space2 and is hidden together with cancel.
        viewSpace = findViewById(R.id.view_space2);
        initListener();
    }

    private void initListener() {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it still sees the dialog as showing.
                if (mClickListener != null) mClickListener.onConfirmClick(v);
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) mClickListener.onCancelClick(v);
                dismiss();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon only dismisses and does not notify the listener.
                dismiss();
            }
        });
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        mClickListener = onDialogClickListener;
    }

    public void showClose() {
        // ivClose is bound in onCreate, so calling this before the dialog has been shown fails on
        // a null view.
        ivClose.setVisibility(View.VISIBLE);
    }

    /**
     * Each button's click is passed to the matching method together with the clicked view.
     */
    public interface OnDialogClickListener {
        void onConfirmClick(View view);

        void onCancelClick(View view);
    }
}
