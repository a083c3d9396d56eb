/*
 * Callbacks through which AddAlipayPresenter returns the server results for saving the account and
 * sending the SMS code.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.bean.ResultBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

public interface AddAlipayView extends BaseView {
    void onSuccess(ResultBean data) throws JSONException;
    void onSendMsgSuccess(ResultBean<String> data) throws JSONException;
}
