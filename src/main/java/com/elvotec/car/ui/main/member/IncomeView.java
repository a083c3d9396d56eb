/*
 * Callbacks that IncomePresenter drives. Paged CashOutLogBean, BankBean and AlipayBean results
 * arrive wrapped in ResultListDataBean; the other callbacks receive the header IncomeInfoBean and
 * the userTixian result.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.bean.AlipayBean;
import com.elvotec.car.model.bean.BankBean;
import com.elvotec.car.model.bean.CashOutLogBean;
import com.elvotec.car.model.bean.IncomeInfoBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.vs.library.mvp.BaseView;

public interface IncomeView extends BaseView {
    void updateData(ResultListDataBean<CashOutLogBean> mDatas);
    void onDetailSuccess(IncomeInfoBean data);

    void onUserTixianSuccess(ResultBean<String> data);

    /**
     * Despite the get prefix, this and getAlipayList are void callbacks that receive data.
     */
    void getBankList(ResultListDataBean<BankBean>data);

    void getAlipayList(ResultListDataBean<AlipayBean>data);
}
