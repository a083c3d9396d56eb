/*
 * Callbacks that RegisterPresenter invokes when each of its requests succeeds, one per presenter
 * method; the loading and dialog calls come from BaseView. Three of them may throw JSONException.
 */
package com.elvotec.car.ui.register;

import com.elvotec.car.model.bean.ResultBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

public interface RegisterView extends BaseView {
    //----发送验证码
    void onSendMsgSuccess(ResultBean<String> s) throws JSONException;

    //------注册
    void onSuccess(ResultBean<String> UserBean) throws JSONException;

    //------汽车型号
    void selectUserCarType(ResultBean<Object> dataBeans);

    //----上传图片
    void onUploadImg(String dataBeans) throws JSONException;

    //------城市选择
    void selectUserArea(ResultBean<Object> dataBeans);
}
