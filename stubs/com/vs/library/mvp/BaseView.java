/*
 * Stand-in for the base library com.vs.library, which this project does not have: written from
 * the app's calls, only the members it uses.
 */
package com.vs.library.mvp;

public interface BaseView {

    void showDialog(String msg);

    void showTransLoadingView();

    void hideTransLoadingView();
}
