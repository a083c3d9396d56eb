/*
 * Runs the server calls for the edit-driver screen: it loads one driver, uploads an image, saves
 * the driver data, lists cars and deletes a driver. Each method builds the same chain on the
 * injected API object: a scheduling transformer, an exception transformer and a lifecycle binding.
 * It then reports the reply or the error back to the view. Most methods show the translucent
 * loading view first and hide it in both callbacks. The car-list call shows no loading view, hides
 * it on success, and reports the server's message on error instead of the fixed network-error
 * text.
 */
package com.elvotec.car.ui.main.member;

import android.util.Log;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.CarListBean;
import com.elvotec.car.model.bean.DriverBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultDataBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class EditDriverPresenter extends BasePresenter<EditDriverView> {

    /**
     * Set by field injection after the constructor runs, so it is null until the injector has
     * filled it. Every request method needs it.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public EditDriverPresenter() {

    }

    /**
     * Fetches one driver by id with the session token. The whole ResultBean goes to
     * onDetailSuccess, so the view does any status checking.
     */
    public void driverDetail(String token, Integer id) {
        mView.showTransLoadingView();
        myHttpApis.driverDetail(token, id)
                .compose(RxAdapter.<ResultBean<DriverBean>>schedulersTransformer())
                .compose(RxAdapter.<ResultBean<DriverBean>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<DriverBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<DriverBean>>() {
                    @Override
                    public void accept(ResultBean<DriverBean> data) throws Exception {
                        mView.hideTransLoadingView();
                        mView.onDetailSuccess(data);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        mView.showDialog("网络异常");
                    }
                });
    }

    /**
     * Uploads the given file string and passes only getData() of the reply, a String, to
     * onUploadImg.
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
                        mView.onUploadImg(userinfoBeanResultBean.getData());
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Logs the error message under the tag "tag" before showing the dialog. It
                        // is the only handler in this class that logs.
                        Log.d("tag", throwable.message);
                        mView.hideTransLoadingView();
                        mView.showDialog("网络异常");

                    }
                });
    }

    /**
     * All editable driver fields go out in one request, passed by position to editDriverByOwner. A
     * new field therefore has to be added to this signature and to the API call in the same order.
     */
    public void editDriver(String token, String nickname, String mobile, String image, String id_card, String car_card, String driver_image, Integer is_default, Integer id, String car_id) {
        mView.showTransLoadingView();
        myHttpApis.editDriverByOwner(token, nickname, mobile, image, id_card, car_card, driver_image, is_default, id, car_id
        )
                .compose(RxAdapter.<ResultBean>schedulersTransformer())
                .compose(RxAdapter.<ResultBean>exceptionTransformer())
                .compose(lifecycle.<ResultBean>bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean data) throws Exception {
                        mView.hideTransLoadingView();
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

    //我的车辆列表
    public void getMyCarList(String token, int page, int limit) {
        // Always asks for the "all" scope, with the caller's page and limit. No loading view is
        // shown first, yet success still calls hideTransLoadingView before handing the list to
        // updateData.
        myHttpApis.MyCarlist(token, page, limit, "all")
                .compose(RxAdapter.<ResultDataBean<CarListBean>>schedulersTransformer())
                .compose(RxAdapter.<ResultDataBean<CarListBean>>exceptionTransformer())
                .compose(lifecycle.<ResultDataBean<CarListBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<CarListBean>>() {
                    @Override
                    public void accept(ResultDataBean<CarListBean> dataBeans) throws Exception {
                        mView.hideTransLoadingView();
                        mView.updateData(dataBeans.getData());
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Shows the error's own message, and leaves the loading view untouched.
                        mView.showDialog(throwable.message);
                    }
                });
    }

    /**
     * Deletes a driver by id and passes the raw result to onDeleteSuccess. Judging whether the
     * server accepted the delete is left to the view.
     */
    public void DriverDelete(String token, Integer id) {
        mView.showTransLoadingView();
        myHttpApis.DeleteDriver(token, id)
                .compose(RxAdapter.<ResultBean>schedulersTransformer())
                .compose(RxAdapter.<ResultBean>exceptionTransformer())
                .compose(lifecycle.<ResultBean>bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean data) throws Exception {
                        mView.hideTransLoadingView();
                        mView.onDeleteSuccess(data);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        mView.showDialog("网络异常");
                    }
                });
    }


}
