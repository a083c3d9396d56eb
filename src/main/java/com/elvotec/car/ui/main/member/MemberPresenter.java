/*
 * Runs three token-based member requests: fetch the profile, check the user's status and log out.
 * Each request goes through the same chain of the library's scheduler and exception transformers
 * and a lifecycle binding, then reports to the attached MemberView. mView and lifecycle come from
 * BasePresenter and are used without null checks, so a view must be attached before any call. Only
 * the profile and check calls show and hide the translucent loading view.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.MemberInfoBean;
import com.elvotec.car.model.bean.ResultBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MemberPresenter extends BasePresenter<MemberView> {
    /**
     * Set after construction by MemberPresenter_MembersInjector, so the field is package-private
     * and stays null until injection runs.
     */
    @Inject
    MyHttpApis myHttpApis;


    @Inject
    public MemberPresenter() {
    }

    /**
     * 获取用户信息
     */

    public void MemberInfo(String token) {
        // The loading view is shown before subscribing, and each callback below hides it, so both
        // paths must keep that call.
        mView.showTransLoadingView();
        myHttpApis.MemberInfo(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<MemberInfoBean>>() {
                               @Override
                               public void accept(ResultBean<MemberInfoBean> data) throws Exception {
                                   mView.hideTransLoadingView();
                                   // Only the payload inside the ResultBean goes to the view,
                                   // unlike checkUser and UserLogout, which hand over the whole
                                   // result.
                                   mView.onUserSuccess(data.getData());
                               }
                           },
                        new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                mView.hideTransLoadingView();
                                // The error's own message is dropped here; the view always gets
                                // the fixed network-error text.
                                mView.showDialog("网络异常");
                            }
                        });
    }


    /*
     *认证状态
     * **/
    // 检查用户信息
    public void checkUser(String token) {
        mView.showTransLoadingView();
        myHttpApis.checkUser(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                               @Override
                               public void accept(ResultBean<String> detai) throws Exception {
                                   mView.hideTransLoadingView();
                                   // The whole ResultBean goes to the view, so the view reads any
                                   // status or message fields itself.
                                   mView.OnCheckUser(detai);
                               }
                           },
                        new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                mView.hideTransLoadingView();
                                // Unlike MemberInfo, the failure dialog shows the error's own
                                // message.
                                mView.showDialog(throwable.message);
                            }
                        });
    }


    public void UserLogout(String token) {
        // No loading view is shown or hidden on this path; the view gets only OnUserLogout on
        // success or a dialog on failure.
        myHttpApis.UserLogout(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                               @Override
                               public void accept(ResultBean<String> detai) throws Exception {
                                   mView.OnUserLogout(detai);
                               }
                           },
                        new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                mView.showDialog(throwable.message);
                            }
                        });
    }


}
