/*
 * Sends the add-driver screen's network requests through the injected API and forwards each result
 * or failure to the view. Every call follows the same pipeline: switch threads, map errors, tie
 * the subscription to the view's lifecycle, then subscribe with a success handler and an error
 * handler. uploadImg and addDriver show the loading view first and hide it in either outcome.
 */
package com.elvotec.car.ui.main.member;

import android.util.Log;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.CarListBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultDataBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class AddDriverPresenter extends BasePresenter<AddDriverView> {
    @Inject
    MyHttpApis myHttpApis;
    @Inject
    public AddDriverPresenter() {}

    public void uploadImg(String token, String file) {
        mView.showTransLoadingView();
        // Lifecycle binding comes last, so the subscription is dropped when the view's lifecycle
        // ends and callbacks do not reach a screen that is gone.
        myHttpApis.uploadImg(token, file).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> userinfoBeanResultBean) throws Exception {
                        mView.hideTransLoadingView();
                        mView.onUploadImg(userinfoBeanResultBean.getData());
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // The failure detail is only logged; the user sees a fixed message.
                        Log.d("tag", throwable.message);
                        mView.hideTransLoadingView();
                        mView.showDialog("网络异常");
                    }
                });
    }

    /**
     * All arguments go to the API unchanged; is_default is an Integer, so a null reaches the call
     * as null.
     */
    public void addDriver(String token, String nickname, String mobile, String image, String id_card, String driver_image, Integer is_default, String car_id) {
        mView.showTransLoadingView();
        myHttpApis.addDriverByOwner(token, nickname, mobile, image, id_card, driver_image, is_default, car_id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean data) throws Exception {
                        mView.hideTransLoadingView();
                        // The whole result bean goes to the view, not just its data, so the view
                        // decides what counts as success.
                        mView.onSuccess(data);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        mView.showDialog("网络异常");
                    }
                });
    }

    public void getMyCarList(String token, int page, int limit) {
        // Always asks for the "all" filter, with page and limit passed straight through.
        myHttpApis.MyCarlist(token, page, limit, "all")
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<CarListBean>>() {
                    @Override
                    public void accept(ResultDataBean<CarListBean> dataBeans) throws Exception {
                        mView.hideTransLoadingView();
                        mView.updateData(dataBeans.getData());
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Unlike the other two calls, this error path shows the exception's own
                        // message.
                        mView.showDialog(throwable.message);
                    }
                });
    }
}
