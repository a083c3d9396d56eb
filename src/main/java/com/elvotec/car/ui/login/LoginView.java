/*
 * Callbacks a login presenter uses to report results back to the screen; two of them may throw
 * JSONException.
 */
package com.elvotec.car.ui.login;

import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.UserinfoBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

public interface LoginView extends BaseView {
    void onLoginSuccess(ResultBean<UserinfoBean> data) throws JSONException;

    void onSendMsgSuccess(String data) throws JSONException;

    void onPermissionsGranted(Boolean values);
}
