/*
 * Runs the login screen's network calls and its permission request, reporting to LoginView. login
 * and sendMsg both return silently on empty input. Otherwise each shows a loading view, sends the
 * request through the shared scheduler and exception transformers, and binds it to the view's
 * lifecycle. The loading view is hidden on both success and failure before the view is told the
 * outcome. Failures log the error message and show a fixed network-error dialog.
 * requestPermissions reports a single granted flag to the view.
 */
package com.elvotec.car.ui.login;

import android.Manifest;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.UserinfoBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginView> {
    @Inject
    MyHttpApis myHttpApis;


    @Inject
    public LoginPresenter() {
    }

    public void login(String account, String password, Integer type) {
        // An empty account or password returns without a request or any view callback, so no
        // loading view appears.
        if (TextUtils.isEmpty(account)) {
            return;
        }
        if (TextUtils.isEmpty(password)) {
            return;
        }
        mView.showTransLoadingView();
        myHttpApis.login(account, password, type)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<UserinfoBean>>() {
                    @Override
                    public void accept(ResultBean<UserinfoBean> loginBean) throws Exception {
                        mView.hideTransLoadingView();
                        // Every server reply, whatever its code, goes to onLoginSuccess; the
                        // activity decides from the code what counts as success.
                        mView.onLoginSuccess(loginBean);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();

                        Log.d("tag", throwable.message);

                        mView.showDialog("网络异常");
                    }
                });
    }

    public void sendMsg(String mobile, String type) {
        // As with login, an empty mobile or type ends the call before any loading view is shown.
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        if (TextUtils.isEmpty(type)) {
            return;
        }
        mView.showTransLoadingView();
        myHttpApis.sendMsg(mobile, type)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> loginBean) throws Exception {
                        mView.hideTransLoadingView();

                        // Only the reply's message is passed on, not its data or code.
                        mView.onSendMsgSuccess(loginBean.getMsg());

                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {

                        Log.d("tag", throwable.message);

                        mView.hideTransLoadingView();
                        mView.showDialog("网络异常");
                    }
                });
    }

    public void requestPermissions(FragmentActivity fragmentActivity) {
        // Six permissions are requested together, and the stream emits one Boolean for the whole
        // set.
        String[] BASIC_PERMISSIONS = {
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        // RxPermissions is built from the activity passed in, and its result is delivered on the
        // thread chosen by schedulersTransformer.
        RxPermissions rxPermissions = new RxPermissions(fragmentActivity);
        rxPermissions.request(BASIC_PERMISSIONS)
                .compose(RxAdapter.schedulersTransformer())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        mView.onPermissionsGranted(granted);
                    }
                });

    }

}
