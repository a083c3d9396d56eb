/*
 * Loads the user's Alipay details through the injected API and passes them to the view. The
 * request runs through the thread, error and lifecycle transformers, then either hands the
 * result's data to updateData or shows the error's message.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.AlipayBean;
import com.elvotec.car.model.bean.ResultBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class AlipayPresenter extends BasePresenter<AlipayView> {
    @Inject
    MyHttpApis myHttpApis;
    @Inject
    public AlipayPresenter() {}
    public void getListData(String token,int limit) {
        // Does not show a loading view itself; success only hides one.
        myHttpApis.getAlipayDetails(token,limit)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<AlipayBean>>() {
                    @Override
                    public void accept(ResultBean<AlipayBean> dataBeans) throws Exception {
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
}
