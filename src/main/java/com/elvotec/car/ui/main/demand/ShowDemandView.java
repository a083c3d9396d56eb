/*
 * Callbacks the presenter uses to return results to the activity; status echoes the accept
 * request.
 */
package com.elvotec.car.ui.main.demand;

import com.elvotec.car.model.bean.DemandDetailBean;
import com.elvotec.car.model.bean.ResultBean;
import com.vs.library.mvp.BaseView;

public interface ShowDemandView extends BaseView {
    void onDemandDetail(DemandDetailBean data);

    void onAcceptOrder(ResultBean<String> data,Integer status);
}
