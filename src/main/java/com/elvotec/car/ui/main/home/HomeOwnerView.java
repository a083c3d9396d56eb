/*
 * Callbacks through which HomeOwnerPresenter returns order pages, the user check, the device reply
 * and banner items to the screen, alongside the inherited showDialog used for errors.
 */
package com.elvotec.car.ui.main.home;

import com.elvotec.car.model.bean.BannerBean;
import com.elvotec.car.model.bean.OrderBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

public interface HomeOwnerView extends BaseView {
    void updateData(ResultListDataBean<OrderBean> mDatas);

    void OnCheckUser(ResultBean<String> data);

    void OnSendDevice(ResultBean<String> data);

    void getBanner(List<BannerBean> data);
}
