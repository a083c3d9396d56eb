/*
 * Stand-in for the base library com.vs.library, which this project does not have: written from
 * the app's calls, only the members it uses.
 */
package com.vs.library.interfaces;

public interface OnDataResponseListener {

    void onDataSuccess(Object oSuccess);

    void onDataFailed(Object oFail);
}
