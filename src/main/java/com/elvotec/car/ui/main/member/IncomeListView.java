/*
 * Callbacks that IncomeListPresenter drives and IncomeListActivity implements: a list page, the
 * header entry, and the userTixian result.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.bean.IncomeInfoBean;
import com.elvotec.car.model.bean.ResultBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

public interface IncomeListView extends BaseView {
    void updateData(List<IncomeInfoBean> datas);
    void onDetailSuccess(IncomeInfoBean data);

    void onUserTixianSuccess(ResultBean<String> data);
}
