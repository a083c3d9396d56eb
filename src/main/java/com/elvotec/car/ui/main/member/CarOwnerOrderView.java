/*
 * Defines the callbacks the presenter calls with each network result. CarOwnerOrderActivity
 * implements them, and onAcceptOrder also receives back the status its request was sent with.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.bean.OrderBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.vs.library.mvp.BaseView;

public interface CarOwnerOrderView extends BaseView {

    void updateData(ResultListDataBean<OrderBean> datas);

    void onCompleteOrder(ResultBean<String> data);

    void onComplainOrder(ResultBean<String> data);

    void OnOvertimeTask(ResultBean<String> data);

    void onAcceptOrder(ResultBean<String> data, Integer status);

    void OnCheckUser(ResultBean<String> data);

}
