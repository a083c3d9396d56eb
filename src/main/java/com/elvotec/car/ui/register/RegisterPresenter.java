/*
 * Turns registration-screen actions into network calls and reports the results back to the view.
 * Each public method builds an Rx chain on the injected MyHttpApis: scheduler switching, exception
 * conversion, then binding to the presenter's lifecycle. It subscribes with a success handler and
 * an error handler, and both call back into mView. Sending a code, registering and uploading an
 * image show a loading overlay first and hide it in both handlers; the car-type and area lookups
 * show none. myHttpApis must be injected before any method here is called.
 */
package com.elvotec.car.ui.register;

import android.text.TextUtils;
import android.util.Log;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.ResultBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    /**
     * Package-visible so the generated members injector in this package can assign it; it stays
     * null until injection runs.
     */
    @Inject
    MyHttpApis myHttpApis;

    /**
     * Empty constructor that lets Dagger create the presenter; the API field is filled in
     * afterwards by field injection.
     */
    @Inject
    public RegisterPresenter() {
    }


    /**
     * 发送验证码
     *
     * @param mobile
     * @param type
     */
    public void sendMsg(String mobile, String type) {

        // A missing mobile or type ends the call silently: no request is made, no overlay appears
        // and the user gets no message.
        if (TextUtils.isEmpty(mobile)) {
            return;
        }

        if (TextUtils.isEmpty(type)) {
            return;
        }

        mView.showTransLoadingView();
        // The transformers apply in the order composed, and the lifecycle binding comes last, so
        // it covers the whole chain above it.
        myHttpApis.sendMsg(mobile, type)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> loginBean) throws Exception {
                        // The overlay is hidden in both handlers, so the one shown before the
                        // request doesn't outlive it.
                        mView.hideTransLoadingView();
                        mView.onSendMsgSuccess(loginBean);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    // The raw (Consumer) cast above lets this ResponseThrowable handler fill the
                    // Throwable error slot of subscribe.
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // The server's message goes only to the log; the user sees the fixed
                        // network-error text.
                        Log.d("tag", throwable.message);
                        mView.hideTransLoadingView();
                        mView.showDialog("网络异常");
                    }
                });
    }

    /**
     * 注册
     *
     * @param username      //昵称
     * @param realname      //真实姓名
     * @param password      //密码
     * @param email
     * @param mobile        //手机号
     * @param code          //验证码
     * @param city          //所在城市
     * @param car_type      //是否有驾照
     * @param car_card      //驾照
     * @param car_card_img
     * @param password_copy
     */
    public void register(String username, String realname, String password, String email, String mobile, String code,
                         String city, String car_type, String car_card, String car_card_img, String password_copy) {

        // The checks run in this order and stop at the first empty field, so with both name and
        // city empty only the name message appears. username, email, code, the car fields and
        // password_copy are sent as given, empty or not.
        if (TextUtils.isEmpty(realname)) {
            mView.showDialog("姓名不能为空");
            return;
        }

        if (TextUtils.isEmpty(city)) {
            mView.showDialog("城市不能为空");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            mView.showDialog("密码不能为空");
            return;
        }

        if (TextUtils.isEmpty(mobile)) {
            mView.showDialog("手机不能为空");
            return;
        }
        mView.showTransLoadingView();
        // All eleven values go to the API in the same order as the parameters.
        myHttpApis.register(username, realname, password, email, mobile, code, city, car_type, car_card, car_card_img, password_copy)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> loginBean) throws Exception {
                        mView.hideTransLoadingView();
                        // The whole ResultBean is handed on, and the view reads the server's
                        // outcome from it.
                        mView.onSuccess(loginBean);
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

    /**
     * 汽车型号
     */
    public void UserCarType(String id) {
        // Runs with no check on id and no loading overlay.
        myHttpApis.UserCarType(id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<Object>>() {
                    @Override
                    public void accept(ResultBean<Object> dataBeans) throws Exception {
                        mView.selectUserCarType(dataBeans);
                    }
                }, (Consumer) new
                        Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                // Unlike the requests above, the error dialog shows the
                                // exception's own message, not the fixed network-error text.
                                mView.showDialog(throwable.message);
                            }
                        });

    }

    /**
     * 上传图片
     *
     * @param token
     * @param file
     */
    public void uploadImg(String token, String file) {
        mView.showTransLoadingView();
        myHttpApis.uploadImg(token, file)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> userinfoBeanResultBean) throws Exception {
                        mView.hideTransLoadingView();
                        // Only the data payload of the response reaches the view, not the
                        // ResultBean around it.
                        mView.onUploadImg(userinfoBeanResultBean.getData());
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

    /**
     * 城市选择
     * @param id
     */
    public void UserArea(String id){
        // Follows the same pattern as UserCarType: no overlay, the raw error message is shown, and
        // the whole ResultBean is passed to selectUserArea.
        myHttpApis.UserArea(id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<Object>>() {
                    @Override
                    public void accept(ResultBean<Object> dataBeans) throws Exception {
                        mView.selectUserArea(dataBeans);
                    }
                }, (Consumer) new
                        Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                mView.showDialog(throwable.message);
                            }
                        });
    }
}
