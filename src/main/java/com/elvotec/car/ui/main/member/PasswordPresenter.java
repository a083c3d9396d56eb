/*
 * Sends the change-password and verification-code requests for PasswordView. Each request runs
 * through the shared scheduler and error transformers and is bound to the lifecycle. Results go
 * back to the view unchanged, and the view decides from the result code what to show.
 */
package com.elvotec.car.ui.main.member;

import android.text.TextUtils;
import android.util.Log;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.ResultBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class PasswordPresenter extends BasePresenter<PasswordView> {
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public PasswordPresenter() {
    }


    /**
     * Returns without any request or feedback when the old or new password is empty; the confirm
     * value and the code are not checked here.
     */
    public void ChangePass(String token, String oldpassword, String password, String confrim_pass, String code) {
        if (TextUtils.isEmpty(oldpassword)) {
            return;
        }
        if (TextUtils.isEmpty(password)) {
            return;
        }
        // Shown before subscribing and hidden in both the success and the error handler, so either
        // outcome hides it.
        mView.showTransLoadingView();
        myHttpApis.ChangePass(token, oldpassword, password, confrim_pass, code).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean data) throws Exception {
                        Log.d("d", data.toString());
                        mView.hideTransLoadingView();
                        mView.onPassSuccess(data);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        mView.showDialog("网络异常");
                    }
                });
    }

    public void sendMsg(String token, Integer type) {
        // Forwards the reply to onSendMsgSuccess, which starts the countdown only on result code
        // 1.
        myHttpApis.sendMsgToken(token, type)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(
                        new Consumer<ResultBean<String>>() {
                            @Override
                            public void accept(ResultBean<String> loginBean) throws Exception {
                                mView.hideTransLoadingView();
                                mView.onSendMsgSuccess(loginBean);
                            }
                        }, (Consumer) new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                // Failures log the throwable's message and show the generic
                                // network dialog.
                                Log.d("tag", throwable.message);
                                mView.showDialog("网络异常");
                            }
                        });

    }
}
