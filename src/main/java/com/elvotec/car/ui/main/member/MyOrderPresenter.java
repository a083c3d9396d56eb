/*
 * Runs the order-screen requests through MyHttpApis and passes each result to an OrderView
 * callback. Every request goes through RxAdapter's scheduler and exception transformers and is
 * bound to the inherited lifecycle, so the error consumer receives a ResponseThrowable. The three
 * order actions show a loading view before subscribing and hide it on both success and error;
 * listing and the user check show no loader. Errors from listing and from the user check show the
 * error's own message, while errors from the order actions show a fixed network-error text.
 */
package com.elvotec.car.ui.main.member;

import android.util.Log;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.OrderBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultDataBean;
import com.elvotec.car.ui.main.order.OrderView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MyOrderPresenter extends BasePresenter<OrderView> {

    /**
     * Set by field injection after the no-arg constructor runs, as MyOrderPresenter_Factory does.
     * Calling a request method before injection fails on the null field.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public MyOrderPresenter() {
    }


    /**
     * per_page is the page size. The inner object returned by getData() is what reaches
     * updateData.
     */
    public void getListData(String token, int page, int per_page, String status){
        myHttpApis.listOrder(token,page,per_page,status)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<OrderBean>>() {
                    @Override
                    public void accept(ResultDataBean<OrderBean> orderBeanResultDataBean) throws Exception {
                        mView.updateData(orderBeanResultDataBean.getData());
                    }
                }, new Consumer<ResponseThrowable >() {
                    @Override
                    public void accept(ResponseThrowable earnBeans) throws Exception {

                        // Shows the message carried by the ResponseThrowable itself.
                        mView.showDialog(earnBeans.message);
                    }
                });
    }

    public void  completeOrder(String  token,Integer order_id) {



        // Shown before subscribing. Both consumers hide it, so it closes whether the request
        // succeeds or fails.
        mView.showTransLoadingView();
        myHttpApis.completeOrder(token,order_id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> personalInfoBeanResultBean) throws Exception {
                        mView.hideTransLoadingView();
                        mView.onCompleteOrder(personalInfoBeanResultBean);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable resultThr) throws Exception {
                        // The error detail is only logged; the user sees the fixed text.
                        Log.d("tag",resultThr.message);
                        mView.hideTransLoadingView();
                        mView.showDialog( "网络异常");
                    }

                });




    }
    public void  complainOrder(String  token,Integer order_id ,String  content) {



        // Same loader and error handling as completeOrder; content is the objection text from the
        // dialog.
        mView.showTransLoadingView();
        myHttpApis.complainOrder(token,order_id,content)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> personalInfoBeanResultBean) throws Exception {
                        mView.hideTransLoadingView();
                        mView.onComplainOrder(personalInfoBeanResultBean);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable resultThr) throws Exception {
                        Log.d("tag",resultThr.message);
                        mView.hideTransLoadingView();
                        mView.showDialog( "网络异常");
                    }

                });




    }

    public void verifyOrder(String token , int id) {
        mView.showTransLoadingView();
        myHttpApis.verifyOrder(token ,id )
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> data) throws Exception {
                        mView.hideTransLoadingView();
                        // Replies to verifyOrder are delivered through OnOvertimeTask.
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
     * Shows no loader. The reply is passed unchanged to OnCheckUser, which decides from its data
     * field.
     */
    public void  checkUser(String  token) {

        myHttpApis.checkUser(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> personalInfoBeanResultBean) throws Exception {

                        mView.OnCheckUser(personalInfoBeanResultBean);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable resultThr) throws Exception {
                        mView.showDialog( resultThr.message);
                    }

                });




    }
}
