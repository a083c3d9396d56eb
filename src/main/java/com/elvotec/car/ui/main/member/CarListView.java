/*
 * Callbacks the presenter uses to deliver a fetched page of cars and the reply to a delete
 * request.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.bean.CarListBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.vs.library.mvp.BaseView;

public interface CarListView extends BaseView {

    void updateData(ResultListDataBean<CarListBean> mDatas);

    void onDeleteSuccess(ResultBean msg);
}
