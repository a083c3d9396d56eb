/*
 * Callback that receives the car detail loaded by CarPresenter.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.bean.CarDetailBean;
import com.vs.library.mvp.BaseView;

public interface CarView extends BaseView {

    void onCarDetail(CarDetailBean carDetailBean);
}
