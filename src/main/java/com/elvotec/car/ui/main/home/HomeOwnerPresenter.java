/*
 * Issues the home screen's network requests through the injected MyHttpApis and hands each result
 * to HomeOwnerView. Every call runs the same chain: thread switching, conversion of errors to
 * ResponseThrowable and binding to the lifecycle, followed by one consumer for success and one for
 * failure. List and user-check failures show the error message through showDialog, while device
 * and banner failures are dropped silently. myHttpApis must be injected before any method runs.
 */
package com.elvotec.car.ui.main.home;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.BannerBean;
import com.elvotec.car.model.bean.OrderBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultDataBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class HomeOwnerPresenter extends BasePresenter<HomeOwnerView> {
    /**
     * Set by field injection after construction, not in the constructor.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public HomeOwnerPresenter() {
    }

    /**
     * Unwraps the outer ResultDataBean and passes its inner list bean to updateData.
     */
    public void getListOwnerData(String token,int page,int limit,String status) {
        //普通请求
        myHttpApis.listOrder(token, page, limit, status)
                .compose(RxAdapter.schedulersTransformer())                 //线程调度
                .compose(RxAdapter.exceptionTransformer())                  //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(lifecycle.bindToLifecycle())                       //请求周期绑定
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
     * Passes the whole ResultBean so the view can read the check result itself.
     */
    public void checkUser(String token) {
        myHttpApis.checkUser(token)
                .compose(RxAdapter.schedulersTransformer())                 //线程调度
                .compose(RxAdapter.exceptionTransformer())                  //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(lifecycle.bindToLifecycle())                       //请求周期绑定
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

    public void sendDevice(String token,String device_id) {
        // Sends the fixed value 1 between the token and the device id.
        myHttpApis.sendDevice(token,1,device_id)
                .compose(RxAdapter.schedulersTransformer())                 //线程调度
                .compose(RxAdapter.exceptionTransformer())                  //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(lifecycle.bindToLifecycle())                       //请求周期绑定
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> detai) throws Exception {
                        mView.OnSendDevice(detai);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                    }
                });
    }

    /**
     * Only the banner list inside the ResultBean reaches the view; on failure nothing is called,
     * so the carousel keeps what it had.
     */
    public void getBanner(String token){
        myHttpApis.getBanner(token)
                .compose(RxAdapter.schedulersTransformer())                 //线程调度
                .compose(RxAdapter.exceptionTransformer())                  //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(lifecycle.bindToLifecycle())                       //请求周期绑定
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
