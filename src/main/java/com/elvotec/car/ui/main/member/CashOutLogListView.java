/*
 * Callback through which the presenter hands a fetched page of cash-out records to the screen.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.bean.CashOutLogBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.vs.library.mvp.BaseView;

public interface CashOutLogListView extends BaseView {

    void updateData(ResultListDataBean<CashOutLogBean> mDatas);
}
