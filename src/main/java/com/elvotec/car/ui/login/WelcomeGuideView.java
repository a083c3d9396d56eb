/*
 * Callback through which the presenter delivers the fetched banner list to the screen.
 */
package com.elvotec.car.ui.login;

import com.elvotec.car.model.bean.BannerBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

public interface WelcomeGuideView extends BaseView {
    void getBanner(List<BannerBean> data);
}
