/*
 * Lets MainPresenter pass the checked version result, with its upgrade flag set, back to the
 * screen.
 */
package com.elvotec.car.ui.main;

import com.elvotec.car.model.bean.VersionBean;
import com.vs.library.mvp.BaseView;

public interface MainView extends BaseView {
    void updateVersionData(VersionBean versionBean);
}
