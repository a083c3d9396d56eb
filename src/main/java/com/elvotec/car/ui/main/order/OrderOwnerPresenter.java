/*
 * Runs the order screen's server calls and hands each reply back to the attached OrderOwnerView.
 * Every request goes through the same chain: a scheduler transformer, an exception transformer,
 * and lifecycle binding so the subscription ends with its owner. The three order actions show a
 * loading view first and hide it on either outcome, and they report failures as a fixed
 * network-error text. The list and session-check calls show no loading view and report the error's
 * own message.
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

public class OrderOwnerPresenter extends BasePresenter<OrderOwnerView> {

    @Inject
    public OrderOwnerPresenter(){

    }

    /**
     * Set by field injection after construction, so it is null inside the constructor. It is
     * package-private so the members injector in this package can assign it.
     */
    @Inject
    MyHttpApis myHttpApis;
    /**
     * Requests one page of orders for the given status text; the view receives the reply's inner
     * list bean, and a failure shows the error's message in a dialog.
     */
    public void getListData( String token,int page,int per_page, String status) {

        myHttpApis.listOrder(token,page,per_page,status).compose(RxAdapter.<ResultDataBean<OrderBean>>schedulersTransformer())
                .compose(RxAdapter.<ResultDataBean<OrderBean>>exceptionTransformer()).compose(lifecycle.<ResultDataBean<OrderBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<OrderBean>>() {
                    @Override
                    public void accept(ResultDataBean<OrderBean> dataBeans) throws Exception {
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
     * Shows the loading view before subscribing; both branches hide it before reporting, so it
     * does not stay up after a reply or an error.
     */
    public void completeOrder(String token, Integer order_id) {


        mView.showTransLoadingView();
        myHttpApis.completeOrder(token,order_id).compose(RxAdapter.<ResultBean<String>>schedulersTransformer())
                .compose(RxAdapter.<ResultBean<String>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<String>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> detai) throws Exception {
                        mView.hideTransLoadingView();
                        mView.onCompleteOrder(detai);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // The error's own text is only logged; the user sees the fixed
                        // network-error message.
                        Log.d("tag",throwable.message);

                        mView.hideTransLoadingView();
                        mView.showDialog("网络异常");
                    }
                }) ;
    }

    /**
     * Same pattern as completeOrder, sending the complaint text along with the order id.
     */
    public void complainOrder(String token, Integer order_id, String content) {
        mView.showTransLoadingView();
        myHttpApis.complainOrder(token,order_id,content).compose(RxAdapter.<ResultBean<String>>schedulersTransformer())
                .compose(RxAdapter.<ResultBean<String>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<String>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> detai) throws Exception {
                        mView.hideTransLoadingView();
                        mView.onComplainOrder(detai);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        Log.d("tag",throwable.message);
                        mView.hideTransLoadingView();
                        mView.showDialog("网络异常");
                    }
                }) ;
    }
    /**
     * Same pattern, except that failures are not logged and success goes to OnOvertimeTask.
     */
    public void verifyOrder(String token,int id) {
        mView.showTransLoadingView();
        myHttpApis.verifyOrder(token,id).compose(RxAdapter.<ResultBean<String>>schedulersTransformer())
                .compose(RxAdapter.<ResultBean<String>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<String>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> data) throws Exception {
                        mView.hideTransLoadingView();
                        mView.OnOvertimeTask(data);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        mView.showDialog("网络异常");
                    }
                });

    }
    /**
     * Session check with no loading view; OnCheckUser then decides whether the list loads or the
     * user is logged out.
     */
    public void checkUser(String token) {

        myHttpApis.checkUser(token).compose(RxAdapter.<ResultBean<String>>schedulersTransformer())
                .compose(RxAdapter.<ResultBean<String>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<String>>bindToLifecycle())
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
}
