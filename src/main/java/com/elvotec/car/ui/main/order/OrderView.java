/*
 * Callbacks that OrderPresenter delivers results to: updateData gets the order page, and the rest
 * get raw ResultBean<String> replies, with OnOvertimeTask receiving verifyOrder's reply; errors
 * use inherited showDialog.
 */
package com.elvotec.car.ui.main.order;

import com.elvotec.car.model.bean.OrderBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.vs.library.mvp.BaseView;

public interface OrderView extends BaseView {
    void updateData(ResultListDataBean<OrderBean> data);

    void onCompleteOrder(ResultBean<String> result);

    void OnCheckUser(ResultBean<String> result);

    void OnOvertimeTask(ResultBean<String> result);

    void onComplainOrder(ResultBean<String> result);
}
