/*
 * Callbacks AddBankPresenter calls from its success consumers, carrying the save or edit result,
 * the card detail payload, the bank choice list and the verification-message result; each is
 * declared to throw JSONException.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.bean.BankBean;
import com.elvotec.car.model.bean.BankSelectBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

public interface AddBankView extends BaseView {
    void onSuccess(ResultBean data) throws JSONException;
    void onDetailSuccess(BankBean data) throws JSONException;
    void BankSelecData(ResultListBean<BankSelectBean> dataBeans) throws JSONException;
    void onSendMsgSuccess(ResultBean<String> loginBean) throws JSONException;

}
