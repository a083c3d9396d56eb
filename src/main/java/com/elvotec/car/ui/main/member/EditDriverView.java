/*
 * Callbacks through which the presenter returns each request's result to the edit-driver screen,
 * one per request. The loading and dialog calls come from BaseView. The upload and save callbacks
 * may throw JSONException.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.bean.CarListBean;
import com.elvotec.car.model.bean.DriverBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

public interface EditDriverView extends BaseView {

    void onDetailSuccess(ResultBean<DriverBean> data);

    void onUploadImg(String imagepath) throws JSONException;

    void onSuccess(ResultBean data) throws JSONException;

    void updateData(ResultListDataBean<CarListBean> mDatas);

    void onDeleteSuccess(ResultBean response);
}
