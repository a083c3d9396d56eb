/*
 * Callback through which a presenter hands one car's task position to a screen.
 */
package com.elvotec.car.ui.main.car;

import com.elvotec.car.model.bean.TaskPositionBean;
import com.vs.library.mvp.BaseView;

public interface LocationView extends BaseView {
    void updateData(TaskPositionBean dataBeans);
}
