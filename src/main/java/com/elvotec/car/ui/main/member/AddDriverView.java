/*
 * Callbacks the add-driver presenter uses to hand back results: the car list, the add result and
 * the uploaded image string.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.bean.CarListBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

public interface AddDriverView extends BaseView {
    void updateData(ResultListDataBean<CarListBean> resultListDataBean);

    void onSuccess(ResultBean data) throws JSONException;

    void onUploadImg(String s) throws JSONException;
}
