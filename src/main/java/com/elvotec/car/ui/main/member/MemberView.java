/*
 * Callbacks MemberPresenter uses to deliver profile, user-check and logout results; loading and
 * dialog calls come from BaseView.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.bean.MemberInfoBean;
import com.elvotec.car.model.bean.ResultBean;
import com.vs.library.mvp.BaseView;

public interface MemberView extends BaseView {

    void onUserSuccess(MemberInfoBean memberInfoBean);

    void OnCheckUser(ResultBean<String> detai);

    void OnUserLogout(ResultBean<String> detai);


}
