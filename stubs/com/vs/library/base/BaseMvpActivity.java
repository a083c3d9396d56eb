/*
 * Stand-in for the base library com.vs.library, which this project does not have: written from
 * the app's calls, only the members it uses.
 */
package com.vs.library.base;

import android.content.Context;
import android.os.Bundle;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.vs.library.mvp.BasePresenter;
import com.vs.library.mvp.BaseView;
import com.vs.library.utils.ActivityManager;
import com.vs.library.widget.MyQMUITipDialog;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;

/**
 * Activity of one screen: its layout, its bound views, its injected presenter, then initData.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends RxAppCompatActivity implements BaseView {

    @Inject
    protected P mPresenter;

    private QMUITipDialog loadingDialog;

    public abstract int setContentLayout();

    public abstract void initInject();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        setContentView(setContentLayout());
        ButterKnife.bind(this);
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this, this);
        }
        initData();
    }

    @Override
    protected void onDestroy() {
        hideTransLoadingView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public Context getContext() {
        return this;
    }

    @Override
    public void showDialog(String msg) {
        if (!isFinishing()) {
            MyQMUITipDialog.showInfoDialog(this, msg);
        }
    }

    @Override
    public void showTransLoadingView() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideTransLoadingView() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
