/*
 * Sends the add-car screen's requests through the injected API and hands each outcome to the
 * attached CarAddView: car type and area lookups, a bank list, an image upload and the final
 * add-car submission. Every request is composed the same way, with the scheduler transformer, then
 * the exception transformer, then the inherited lifecycle binding, before subscribing with one
 * success consumer and one error consumer. myHttpApis must be injected before any method runs, and
 * mView and lifecycle come from BasePresenter. Errors are shown in a dialog with the exception's
 * message, except in uploadImg.
 */
package com.elvotec.car.ui.main.member;

import android.util.Log;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.BankBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultDataBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class CarAddPresenter extends BasePresenter<CarAddView> {
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public CarAddPresenter() {

    }

    /**
     * The whole ResultBean goes to the view unparsed, so reading its Object data is left to
     * selectUserCarType.
     */
    public void UserCarType(String token) {
        myHttpApis.UserCarType(token)
                .compose(RxAdapter.<ResultBean<Object>>schedulersTransformer())
                .compose(RxAdapter.<ResultBean<Object>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<Object>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<Object>>() {
                    @Override
                    public void accept(ResultBean<Object> dataBeans) throws Exception {
                        mView.selectUserCarType(dataBeans);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showDialog(throwable.message);
                    }
                });
    }

    /**
     * Shows the loading view before the request, and both paths hide it. On error, the message is
     * only logged and the dialog shows fixed text instead of it.
     */
    public void uploadImg(String token, String file) {
        mView.showTransLoadingView();
        myHttpApis.uploadImg(token, file)
                .compose(RxAdapter.<ResultBean<String>>schedulersTransformer())
                .compose(RxAdapter.<ResultBean<String>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<String>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> userinfoBeanResultBean) throws Exception {
                        mView.hideTransLoadingView();
                        // Only the response's data string reaches the view, and the loading view
                        // is hidden first, so it is gone even if onUploadImg throws its declared
                        // JSONException.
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
     * Same shape as UserCarType: the area response goes to the view as a whole, and errors show
     * the exception message.
     */
    public void UserArea(String token) {
        myHttpApis.UserArea(token)
                .compose(RxAdapter.<ResultBean<Object>>schedulersTransformer())
                .compose(RxAdapter.<ResultBean<Object>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<Object>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<Object>>() {
                    @Override
                    public void accept(ResultBean<Object> dataBeans) throws Exception {
                        mView.selectUserArea(dataBeans);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showDialog(throwable.message);
                    }
                });
    }

    public void getBankList(String token) {
        // The second argument is the fixed value 1000 on every call, and only the response's inner
        // data reaches selectBankList.
        myHttpApis.Banklist(token, 1000)
                .compose(RxAdapter.<ResultDataBean<BankBean>>schedulersTransformer())
                .compose(RxAdapter.<ResultDataBean<BankBean>>exceptionTransformer())
                .compose(lifecycle.<ResultDataBean<BankBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<BankBean>>() {
                    @Override
                    public void accept(ResultDataBean<BankBean> dataBeans) throws Exception {
                        mView.selectBankList(dataBeans.getData());
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showDialog(throwable.message);
                    }
                });
    }

    /**
     * Forwards all nine arguments to the API in the same order. Unlike uploadImg, it shows no
     * loading view, and the whole result goes to onSuccess.
     */
    public void addCar(String token,
                       String nickname,
                       String password,
                       String mobile,
                       String city,
                       String car_type,
                       String car_card,
                       String car_photo,
                       int card_id) {
        myHttpApis.addCar(token, nickname, password, mobile, city, car_type, car_card, car_photo, card_id)
                .compose(RxAdapter.<ResultBean<String>>schedulersTransformer())
                .compose(RxAdapter.<ResultBean<String>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<String>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> result) throws Exception {
                        mView.onSuccess(result);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showDialog(throwable.message);
                    }
                });
    }
}
