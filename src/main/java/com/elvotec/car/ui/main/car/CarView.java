/*
 * Callbacks that CarPresenter calls on CarFragment: one for a page of cars with tab counts, and
 * one for the result of the token check.
 */
package com.elvotec.car.ui.main.car;

import com.elvotec.car.model.bean.CarListBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.vs.library.mvp.BaseView;

public interface CarView extends BaseView {
    void updateData(ResultListDataBean<CarListBean> dataBeans);
    void OnCheckUser(ResultBean<String> data);
}
