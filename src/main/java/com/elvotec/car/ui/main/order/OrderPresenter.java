/*
 * Drives the order screen: each public method calls one MyHttpApis endpoint with the caller's
 * token and composes the same three transformers (RxAdapter scheduling, RxAdapter exception
 * mapping, lifecycle binding). It then sends either the success value or the ResponseThrowable to
 * an OrderView callback. myHttpApis stays null until field injection runs after the empty
 * constructor, and mView is used without a null check, so both must be set before any method is
 * called. Of the five calls, completeOrder, complainOrder and verifyOrder show the translucent
 * loading view and hide it in both branches; getListData and checkUser never touch it.
 */
package com.elvotec.car.ui.main.order;

import android.util.Log;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.OrderBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultDataBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class OrderPresenter extends BasePresenter<OrderView> {

    /**
     * Left null by the constructor and set by OrderPresenter_MembersInjector.injectMyHttpApis,
     * which OrderPresenter_Factory.get calls right after construction.
     */
    @Inject
    MyHttpApis myHttpApis;

    /**
     * Takes no arguments because the only dependency arrives by field injection once the object
     * exists.
     */
    @Inject
    public OrderPresenter() {
    }

    /**
     * Fetches one page of orders for the given status and passes the response's data to
     * updateData. On error it shows the ResponseThrowable's own message, and no loading view is
     * shown or hidden.
     */
    public void getListData(String token, int page, int per_page, String status) {
        // The error consumer below is typed for ResponseThrowable, so it depends on the exception
        // transformer delivering errors of that type.
        myHttpApis.listOrder(token, page, per_page, status)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.<ResultDataBean<OrderBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<OrderBean>>() {
                    @Override
                    public void accept(ResultDataBean<OrderBean> dataBeans) throws Exception {
                        mView.updateData(dataBeans.getData());
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showDialog(throwable.message);
                    }
                });
    }

    /**
     * Shows the loading view before the request and hides it first in each branch, so it is
     * dismissed whether the call succeeds or fails. The server's ResultBean goes to
     * onCompleteOrder unchanged, leaving any status check to the view.
     */
    public void completeOrder(String token, Integer order_id) {
        mView.showTransLoadingView();
        myHttpApis.completeOrder(token, order_id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> detai) throws Exception {
                        mView.hideTransLoadingView();
                        mView.onCompleteOrder(detai);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // The real error text only reaches the log; the dialog shows a fixed
                        // message instead.
                        Log.d("tag", throwable.message);
                        mView.hideTransLoadingView();
                        mView.showDialog("网络异常");
                    }
                });
    }


    /**
     * Follows the same flow as completeOrder but also sends the complaint content, and reports to
     * onComplainOrder.
     */
    public void complainOrder(String token, Integer order_id, String content) {
        mView.showTransLoadingView();
        myHttpApis.complainOrder(token, order_id, content)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> detai) throws Exception {
                        mView.hideTransLoadingView();
                        mView.onComplainOrder(detai);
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
     * The reply is delivered through OnOvertimeTask. Unlike the two calls above, the error branch
     * writes nothing to the log before showing the fixed message.
     */
    public void verifyOrder(String token, int id) {
        mView.showTransLoadingView();
        myHttpApis.verifyOrder(token, id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> data) throws Exception {
                        mView.hideTransLoadingView();
                        mView.OnOvertimeTask(data);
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
     * Runs without a loading view; success goes to OnCheckUser and failure shows the
     * ResponseThrowable's message.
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
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showDialog(throwable.message);
                    }
                });
    }
}
