/*
 * View contract through which the presenter delivers a task's position data.
 */
package com.elvotec.car.ui.main.baidumap;

import com.elvotec.car.model.bean.TaskPositionBean;
import com.vs.library.mvp.BaseView;

public interface PosMapView extends BaseView {

    void updateData(TaskPositionBean data);
}
