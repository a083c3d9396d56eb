/*
 * Stand-in for the base library com.vs.library, which this project does not have: written from
 * the app's calls, only the members it uses.
 */
package com.vs.library.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vs.library.mvp.BasePresenter;
import com.vs.library.mvp.BaseView;
import com.vs.library.widget.MyQMUITipDialog;

import javax.inject.Inject;

import butterknife.ButterKnife;

/**
 * Fragment of one tab: its layout, its bound views, its injected presenter, then initData, each
 * time its view is made.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseRxFragment implements BaseView {

    @Inject
    protected P mPresenter;

    protected Context mContext;

    public abstract int setContentLayout();

    public abstract void initInject();

    public abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setContentLayout(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this, this);
        }
        initData();
    }

    @Override
    public void showDialog(String msg) {
        if (isAdded()) {
            MyQMUITipDialog.showInfoDialog(getContext(), msg);
        }
    }

    @Override
    public void showTransLoadingView() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showTransLoadingView();
        }
    }

    @Override
    public void hideTransLoadingView() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).hideTransLoadingView();
        }
    }
}
