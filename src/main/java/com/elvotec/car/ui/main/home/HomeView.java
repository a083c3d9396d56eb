/*
 * Callbacks that HomePresenter invokes when a request finishes, on top of the loading and dialog
 * methods inherited through BaseView.
 */
package com.elvotec.car.ui.main.home;

import com.elvotec.car.model.bean.BannerBean;
import com.elvotec.car.model.bean.DemendBean;
import com.elvotec.car.model.bean.DriverBean;
import com.elvotec.car.model.bean.DriverIndexBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

public interface HomeView extends BaseView {
    /**
     * Receives both the demand list and the owner order list, since both presenter list calls
     * route here.
     */
    void updateData(ResultListDataBean<DemendBean> data);
    void onDriverIndexDetail(DriverIndexBean data);
    void onDriverSetting(String data);
    void DriverData(ResultListDataBean<DriverBean> data);
    /**
     * Gets the full response rather than its data, as do OnCheckUser and OnSendDevice.
     */
    void onAcceptOrder(ResultBean<String> data);

    void OnCheckUser(ResultBean<String> resultBean);

    void OnSendDevice(ResultBean<String> resultBean);

    void getBanner(List<BannerBean> data);
}
