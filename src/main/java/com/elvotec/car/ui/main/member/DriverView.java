/*
 * Callbacks a DriverPresenter makes on its view: a fetched page of drivers and the result of a
 * delete request.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.bean.DriverBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.vs.library.mvp.BaseView;

public interface DriverView extends BaseView {
    void updateData(ResultListDataBean<DriverBean> data);
    void onDeleteSuccess(ResultBean msg);
}
