/*
 * Callbacks the add-car presenter makes on its screen, carrying lookup results, the uploaded
 * image's data, the bank list and the add-car result.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.bean.BankBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

public interface CarAddView extends BaseView {
    void selectUserCarType(ResultBean<Object> data);

    /**
     * Declares JSONException, which the presenter's consumer lets through because its accept
     * method declares throws Exception.
     */
    void onUploadImg(String url) throws JSONException;

    void selectUserArea(ResultBean<Object> data);

    void selectBankList(ResultListDataBean<BankBean> data);

    void onSuccess(ResultBean<String> data) throws JSONException;
}
