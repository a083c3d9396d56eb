/*
 * Callbacks a presenter uses to hand order-list results back to the member order screen, along
 * with the outcomes of completing, complaining about and timing out orders and of checking a user.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.bean.OrderBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.vs.library.mvp.BaseView;

public interface MyOrderView extends BaseView {

    void updateData(ResultListDataBean<OrderBean> taskOrderBeans);

    void onCompleteOrder(ResultBean<String> resultBean);

    void onComplainOrder(ResultBean<String> beanResultBean);

    void OnOvertimeTask(ResultBean<String> beanResultBean);

    void OnCheckUser(ResultBean<String> stringResultBean);
}
