/*
 * Callbacks PasswordPresenter uses to deliver the password-change reply and the verification-code
 * reply to the screen.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.bean.ResultBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

public interface PasswordView extends BaseView {

    void onPassSuccess(ResultBean data) throws JSONException;

    void onSendMsgSuccess(ResultBean<String> data) throws JSONException;
}
