/*
 * Fetches banner data for the welcome guide. getBanner calls MyHttpApis with the given token and
 * the fixed string "car". It applies the shared scheduler and exception transformers and binds the
 * request to the view's lifecycle. It then hands the list inside the result to the view.
 */
package com.elvotec.car.ui.login;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.BannerBean;
import com.elvotec.car.model.bean.ResultBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class WelcomeGuidePresenter extends BasePresenter<WelcomeGuideView> {
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public WelcomeGuidePresenter() {
    }

    public void getBanner(String token) {
        myHttpApis.getBanner(token, "car")
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List<BannerBean>>>() {
                    @Override
                    public void accept(ResultBean<List<BannerBean>> data) throws Exception {
                        mView.getBanner(data.getData());

                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                    }
                });
    }

}
