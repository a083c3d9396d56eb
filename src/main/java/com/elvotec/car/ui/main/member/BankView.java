/*
 * Callbacks BankPresenter uses to give BankActivity a loaded page of cards, or the server's reply
 * to a delete.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.bean.BankBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.vs.library.mvp.BaseView;

public interface BankView extends BaseView {

    void updateData(ResultListDataBean<BankBean> mDatas);

    void onDeleteSuccess(ResultBean msg);
}
