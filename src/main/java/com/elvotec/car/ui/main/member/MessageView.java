/*
 * Callbacks MessagePresenter uses to deliver a loaded page of messages and a delete result;
 * loading and dialog calls come from BaseView.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.bean.MessageBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.vs.library.mvp.BaseView;

public interface MessageView extends BaseView {
    void onDeleteSuccess(ResultBean msg);

    void updateData(ResultListDataBean<MessageBean> mDatas);

}
