/*
 * Callbacks that ShowOrderPresenter calls when a request succeeds. onOrderDetail receives the
 * unwrapped payload, while the others receive the whole ResultBean.
 */
package com.elvotec.car.ui.main.order;

import com.elvotec.car.model.bean.OrderDetailBean;
import com.elvotec.car.model.bean.ResultBean;
import com.vs.library.mvp.BaseView;

public interface ShowOrderView extends BaseView {

    void onOrderDetail(OrderDetailBean dataBean);

    void onCompleteOrder(ResultBean<String> dataBean);

    void onComplainOrder(ResultBean<String> data);

    void onAssignmentOrder(ResultBean resultBean);

    void OnConfirmAppeal(ResultBean<String> dataBeans);

    /**
     * Called by verifyOrder.
     */
    void OnOvertimeTask(ResultBean<String> dataBeans);
}
