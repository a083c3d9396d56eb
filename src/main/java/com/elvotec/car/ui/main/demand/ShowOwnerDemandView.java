/*
 * Callbacks the presenter invokes on the demand screen: details loaded, accept result and the
 * owner's car list. showDialog and hideTransLoadingView, which the presenter also calls, come from
 * BaseView.
 */
package com.elvotec.car.ui.main.demand;

import com.elvotec.car.model.bean.CarListBean;
import com.elvotec.car.model.bean.DemandDetailBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.vs.library.mvp.BaseView;

public interface ShowOwnerDemandView extends BaseView {
    void onDemandDetail(DemandDetailBean data);

    /**
     * status echoes the value that was passed to acceptOrder.
     */
    void onAcceptOrder(ResultBean<String> data, Integer status);

    void updateData(ResultListDataBean<CarListBean> mDatas);
}
