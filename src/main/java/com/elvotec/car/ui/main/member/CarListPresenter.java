/*
 * Fetches the car list and deletes cars through MyHttpApis, each request passing through the same
 * scheduling, error conversion and lifecycle binding before its result reaches CarListView.
 * getListData always asks for the "all" filter and hands the reply's data part to updateData,
 * while its errors show the error's message in a dialog. CarDelete shows the loading view first
 * and hides it on either outcome, passing a success to onDeleteSuccess and turning any failure
 * into a fixed "网络异常" dialog. The API object arrives by field injection, since the injectable
 * constructor is empty.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.CarListBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultDataBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class CarListPresenter extends BasePresenter<CarListView> {


    @Inject
    MyHttpApis myHttpApis;
    @Inject
    public CarListPresenter() {
    }


    /**
     * 获取数据的列表
     */
    public void getListData(String token,int page, int limit ) {
        // The list fetch does not show the loading view itself but hides it on success; the error
        // path only shows the dialog.
        myHttpApis.MyCarlist(token,page, limit,"all")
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
                        mView.showDialog(throwable.message);
                    }
                });
    }


    public void CarDelete(String token,Integer id){
        // The loading view is shown before the request so that both callbacks below can hide it.
        mView.showTransLoadingView();
        myHttpApis.CarDelete(token,id)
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
