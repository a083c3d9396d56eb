/*
 * Callbacks the presenter uses to hand server results back to the member screen; BaseView supplies
 * the loading and dialog methods the presenter also calls.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.bean.AlipayBean;
import com.elvotec.car.model.bean.MemberInfoBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.vs.library.mvp.BaseView;

public interface MemberOwnerView extends BaseView {

    void onUserSuccess(MemberInfoBean data);

    void OnUserLogout(ResultBean<String> data);

    void OnCheckUser(ResultBean<String> data);

    void getAlipayList(ResultListDataBean<AlipayBean> mDatas);


}
