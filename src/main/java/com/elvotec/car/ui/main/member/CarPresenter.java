/*
 * Loads one car's detail for a CarView: carDetail sends the token through the injected API and
 * hands the result's data to onCarDetail, or shows a dialog with a fixed message on error. The API
 * field is set by injection, while mView and lifecycle come from BasePresenter, so the presenter
 * must be injected and attached before carDetail runs.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.CarDetailBean;
import com.elvotec.car.model.bean.ResultBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class CarPresenter extends BasePresenter<CarView> {

    /**
     * Set by field injection after construction and null until then, so calling carDetail on a
     * presenter built by hand would fail here.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public CarPresenter() {
    }

    /**
     * Shows the loading view before the request; both paths hide it again.
     * bindToLifecycle stops delivery once the view's lifecycle ends.
     */
    public void carDetail(String token){
        mView.showTransLoadingView();
        myHttpApis.CarDetail(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle()).subscribe(new Consumer<ResultBean<CarDetailBean>>() {
            @Override
            public void accept(ResultBean<CarDetailBean> result) throws Exception {
                mView.hideTransLoadingView();
                mView.onCarDetail(result.getData());
            }
        }, (Consumer) new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                mView.hideTransLoadingView();
                mView.showDialog("\u7f51\u7edc\u5f02\u5e38");
            }
        });
    }
}
