/*
 * Stand-in for the base library com.vs.library, which this project does not have: written from
 * the app's calls, only the members it uses.
 */
package com.vs.library.mvp;

import com.trello.rxlifecycle3.LifecycleProvider;

/**
 * Presenter of one view; lifecycle is the view's own, so that requests end with it.
 */
public class BasePresenter<V extends BaseView> {

    protected V mView;

    protected LifecycleProvider<?> lifecycle;

    public void attachView(V view, LifecycleProvider<?> lifecycle) {
        this.mView = view;
        this.lifecycle = lifecycle;
    }
}
