/*
 * Declares the one view callback, which receives a ResultBean<String> reply for sending a device.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.bean.ResultBean;
import com.vs.library.mvp.BaseView;

public interface SystemView extends BaseView {
    void OnSendDevice(ResultBean<String> data);
}
