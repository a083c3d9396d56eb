/*
 * Wraps each MyHttpApis call used by the order screen in the same Rx chain and hands the result to
 * a CarOwnerOrderView callback. completeOrder, complainOrder and verifyOrder show the loading view
 * first and hide it on both success and error; getListData, checkUser and acceptOrder show none.
 * Errors show either the ResponseThrowable message or the fixed text "网络异常". myHttpApis is set by
 * field injection after construction, so requests work only once that has run.
 */
package com.elvotec.car.ui.main.member;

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

public class CarOwnerOrderPresenter extends BasePresenter<CarOwnerOrderView> {
    /**
     * Filled after construction through CarOwnerOrderPresenter_MembersInjector.injectMyHttpApis.
     * It is null until then.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public CarOwnerOrderPresenter(){ }

    public void getListData(String token,int page, int per_page, String status){
        // Each chain applies thread scheduling, then converts errors into ResponseThrowable, then
        // ties the subscription to the view's lifecycle. The result or error therefore goes to
        // mView only while that binding holds.
        myHttpApis.listOrder(token,page, per_page, status)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<OrderBean>>() {
                    @Override
                    public void accept(ResultDataBean<OrderBean> dataBeans) throws Exception {
                        // Passes on the inner list bean. updateData then reads the
                        // presenter-independent page field to decide whether the rows replace or
                        // extend the list.
                        mView.updateData(dataBeans.getData());
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showDialog(throwable.message);
                    }
                });
    }
    public void completeOrder(String token, Integer order_id) {
        // The loading view is shown before subscribing, and each branch hides it before calling
        // the view.
        mView.showTransLoadingView();
        myHttpApis.completeOrder(token,order_id)
                .compose(RxAdapter.schedulersTransformer())       //线程调度
                .compose(RxAdapter.exceptionTransformer())        //网络错误的异常转换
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
                        // Logs the converted error message under the tag "tag", while the user
                        // sees only the fixed network text.
                        Log.d("tag",throwable.message);
                        mView.hideTransLoadingView();
                        mView.showDialog("网络异常");
                    }
                });
    }

    public void complainOrder(String token, Integer order_id, String content) {
        mView.showTransLoadingView();
        myHttpApis.complainOrder(token,order_id,content)
                .compose(RxAdapter.schedulersTransformer())       //线程调度
                .compose(RxAdapter.exceptionTransformer())        //网络错误的异常转换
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
                        Log.d("tag",throwable.message);
                        mView.hideTransLoadingView();
                        mView.showDialog("网络异常");
                    }
                });
    }

    /**
     * The result goes to OnOvertimeTask().
     */
    public void verifyOrder(String token, int id) {
        mView.showTransLoadingView();
        myHttpApis.verifyOrder(token,id)
                .compose(RxAdapter.schedulersTransformer())       //线程调度
                .compose(RxAdapter.exceptionTransformer())        //网络错误的异常转换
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
     * No loading view is shown here. On error only the message is shown, and OnCheckUser is not
     * called, so the list is not reloaded.
     */
    public void checkUser(String token) {
        myHttpApis.checkUser(token)
                .compose(RxAdapter.schedulersTransformer())       //线程调度
                .compose(RxAdapter.exceptionTransformer())        //网络错误的异常转换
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

    /**
     * The status argument is not used by the request chain beyond the call itself; it is handed
     * back unchanged to onAcceptOrder together with the result.
     */
    public void acceptOrder(String token, Integer id, Integer status) {
        myHttpApis.acceptOrder(token,id,status)
                .compose(RxAdapter.schedulersTransformer())       //线程调度
                .compose(RxAdapter.exceptionTransformer())        //网络错误的异常转换
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> detai) throws Exception {
                        mView.onAcceptOrder(detai,status);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        Log.d("tag",throwable.message);
                        mView.showDialog("网络异常");
                    }
                });
    }



}
