/*
 * Lists the callbacks CarEditPresenter invokes with each request's outcome, on top of the BaseView
 * loading and dialog methods the presenter also calls.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.bean.BankBean;
import com.elvotec.car.model.bean.CarDetailBean;
import com.elvotec.car.model.bean.DriverBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

public interface CarEditView extends BaseView {

    public void selectUserCarType(ResultBean<Object> carTypeList);

    public void onDeleteSuccess(ResultBean data);

    /**
     * This and onUploadImg may throw JSONException; the presenter calls them from Consumer.accept,
     * which declares throws Exception.
     */
    public void onSuccess(ResultBean<String> data) throws JSONException;

    public void onUploadImg(String imgPath) throws JSONException;

    public void selectUserArea(ResultBean<Object> areaList);

    public void onCarDetail(CarDetailBean bean);

    /**
     * Receives the list-data bean taken from the bank reply, while the brand and area callbacks
     * receive the whole ResultBean.
     */
    public void selectBankList(ResultListDataBean<BankBean> bankList);

    public void getMyCarDrivers(ResultListDataBean<DriverBean> myCarDrivers);
}
