/*
 * Drives the home screen's server calls: each public method builds a request from MyHttpApis,
 * composes it with RxAdapter's scheduler and exception transformers and the inherited lifecycle
 * binding, then subscribes two consumers. The success consumer hands either the unwrapped payload
 * or the whole result to a HomeView callback, and the error consumer receives a ResponseThrowable
 * and usually shows a dialog. Three methods, DriverIndexDetail, acceptOrder and driverSetting,
 * show the transparent loading view before the request and hide it in both outcomes. The
 * myHttpApis field is set by field injection after construction, so no method may run before
 * injection has finished.
 */
package com.elvotec.car.ui.main.home;

import android.util.Log;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.BannerBean;
import com.elvotec.car.model.bean.DemendBean;
import com.elvotec.car.model.bean.DriverBean;
import com.elvotec.car.model.bean.DriverIndexBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultDataBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

/**
 * mView and lifecycle used below are inherited from BasePresenter, and the generic argument types
 * the view as HomeView.
 */
public class HomePresenter extends BasePresenter<HomeView> {

    /**
     * Empty injectable constructor; the instance is built with it and myHttpApis is assigned
     * afterwards, so the field is still null inside this constructor.
     */
    @Inject
    public HomePresenter() {
    }

    /**
     * Package-private rather than private so the members injector in this package can assign it
     * directly.
     */
    @Inject
    MyHttpApis myHttpApis;

    /**
     * Fetches one page of demand entries, passing page and limit to the API unchanged; the
     * result's getData() goes to updateData and a failure's message is shown as a dialog.
     */
    public void getListData(String token, int page, int limit) {
        myHttpApis.Demandlist(token, page, limit)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<DemendBean>>() {
                    @Override
                    public void accept(ResultDataBean<DemendBean> dataBeans) throws Exception {
                        mView.updateData(dataBeans.getData());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showDialog(throwable.message);
                    }
                });
    }






    /**
     * Same flow as getListData with an extra orderStatus filter; it also feeds updateData, so the
     * callback alone does not say which of the two lists arrived.
     */
    public void getListOwnerData(String token, int page, int limit,String orderStatus) {
        myHttpApis.listOrder(token, page, limit,orderStatus)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<DemendBean>>() {
                    @Override
                    public void accept(ResultDataBean<DemendBean> dataBeans) throws Exception {
                        mView.updateData(dataBeans.getData());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showDialog(throwable.message);
                    }
                });
    }

    /**
     * Loads the driver's index summary, showing the loading view before subscribing so it covers
     * the whole request.
     */
    public void DriverIndexDetail(String token) {
        // Both consumers hide the loading view; the error consumer then shows a dialog.
        mView.showTransLoadingView();
        myHttpApis.DriverIndexDetail(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<DriverIndexBean>>() {
                    @Override
                    public void accept(ResultBean<DriverIndexBean> detai) throws Exception {
                        mView.hideTransLoadingView();
                        // The loading view is already hidden when the view receives the data.
                        mView.onDriverIndexDetail(detai.getData());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // The server's message goes only to the debug log; the user sees a fixed
                        // network-error text instead.
                        Log.d("tag",throwable.message);
                        mView.hideTransLoadingView();
                        mView.showDialog("网络异常");
                    }
                });
    }

    /**
     * Sends an accept request for the order id with the given status, both passed to the API as
     * given; the full ResultBean, not just its data, reaches onAcceptOrder.
     */
    public void acceptOrder(String token,Integer id,Integer status) {
        mView.showTransLoadingView();
        myHttpApis.acceptOrder(token,id,status)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean detai) throws Exception {
                        mView.hideTransLoadingView();
                        mView.onAcceptOrder(detai);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        Log.d("tag",throwable.message);
                        mView.hideTransLoadingView();
                        mView.showDialog("网络异常");
                    }
                });
    }

    /**
     * Same loading-view pattern as acceptOrder, but only the response's getData() string is passed
     * to onDriverSetting.
     */
    public void driverSetting(String token,Integer id) {
        mView.showTransLoadingView();
        myHttpApis.driverSetting(token,id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> detai) throws Exception {
                        mView.hideTransLoadingView();
                        mView.onDriverSetting(detai.getData());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        Log.d("tag",throwable.message);
                        mView.hideTransLoadingView();
                        mView.showDialog("网络异常");
                    }
                });
    }

    /**
     * Pages through drivers and delivers the list to DriverData; unlike the detail calls it shows
     * no loading view, and a failure surfaces the server message directly.
     */
    public void getDriverListData(String token, int page, int limit) {
        myHttpApis.Driverlist(token, page, limit)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<DriverBean>>() {
                    @Override
                    public void accept(ResultDataBean<DriverBean> dataBeans) throws Exception {
                        mView.DriverData(dataBeans.getData());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showDialog(throwable.message);
                    }
                });
    }

    /**
     * Passes the whole response to OnCheckUser without a loading view; a failure's message is
     * shown in a dialog.
     */
    public void checkUser(String token) {
        myHttpApis.checkUser(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> detai) throws Exception {
                        mView.OnCheckUser(detai);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showDialog(throwable.message);
                    }
                });
    }

    /**
     * Registers the device id for this token, always sending 1 as the second argument, which
     * callers cannot change.
     */
    public void sendDevice(String token,String device_id) {
        myHttpApis.sendDevice(token,1,device_id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> detai) throws Exception {
                        mView.OnSendDevice(detai);
                    }
                }, new Consumer<ResponseThrowable>() {
                    // The error consumer is empty, so a failed registration produces no callback
                    // and no dialog.
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                    }
                });
    }

    /**
     * Loads banner entries and passes the list from getData() to the view's getBanner; as with
     * sendDevice, errors reach no UI.
     */
    public void getBanner(String token) {
        myHttpApis.getBanner(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List<BannerBean>>>() {
                    @Override
                    public void accept(ResultBean<List<BannerBean>> data) throws Exception {
                        mView.getBanner(data.getData());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                    }
                });
    }

}
