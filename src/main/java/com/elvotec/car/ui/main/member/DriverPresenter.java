/*
 * Requests driver data for a DriverView: one call fetches a page of drivers, the other deletes a
 * driver by id. Each request passes through scheduling, error conversion and lifecycle binding, in
 * that order, before its callbacks report to mView. myHttpApis is set by field injection after
 * construction, so it must be in place before either call runs.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.DriverBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultDataBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class DriverPresenter extends BasePresenter<DriverView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public DriverPresenter() {
    }

    public void getListData(String ticket, int page, int size) {
        // The raw (Consumer) cast on the error handler lets a ResponseThrowable consumer stand
        // where RxJava expects a Throwable consumer; it relies on exceptionTransformer passing
        // errors on as ResponseThrowable.
        myHttpApis.Driverlist(ticket, page, size).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<DriverBean>>() {
                    @Override
                    public void accept(ResultDataBean<DriverBean> dataBeans) throws Exception {
                        mView.hideTransLoadingView();
                        mView.updateData(dataBeans.getData());
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showDialog(throwable.message);
                    }
                });
    }

    public void DriverDelete(String ticket, Integer id) {
        // Loading is shown before the request and hidden in both callbacks, so the overlay clears
        // whether the delete succeeds or fails.
        mView.showTransLoadingView();
        myHttpApis.DeleteDriver(ticket, id).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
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
                        // The error path shows a fixed message rather than the throwable's own
                        // text.
                        mView.showDialog("网络异常");
                    }
                });
    }


}
