/*
 * Callbacks the presenter uses to hand server replies to the screen; the order fragment implements
 * them, and showDialog and the loading-view calls are inherited through BaseView.
 */
package com.elvotec.car.ui.main.order;

import com.elvotec.car.model.bean.OrderBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.vs.library.mvp.BaseView;

public interface OrderOwnerView extends BaseView {

    void  updateData(ResultListDataBean<OrderBean> mDatas);
    void onCompleteOrder(ResultBean<String> data);
    void onComplainOrder(ResultBean<String> data);
    void OnOvertimeTask(ResultBean<String> data);
    void OnCheckUser(ResultBean<String> data);

}
