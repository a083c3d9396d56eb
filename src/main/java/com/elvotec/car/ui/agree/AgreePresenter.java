/*
 * Fetches the article for AgreeView through the injected API and hands the view either the result
 * or a failure. Each call shows a loading view and runs the request through the shared scheduler
 * and exception transformers. It also binds the request to the view's lifecycle, so it stops when
 * that lifecycle ends. The loading view is hidden on both paths before the view is told the
 * outcome.
 */
package com.elvotec.car.ui.agree;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.RegisterArticle;
import com.elvotec.car.model.bean.ResultBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class AgreePresenter extends BasePresenter<AgreeView> {
    @Inject
    MyHttpApis myHttpApis;


    @Inject
    public AgreePresenter() {
    }

    public void RegisterArticle() {
        mView.showTransLoadingView();
        // The request always sends the same fixed argument.
        myHttpApis.RegisterArticle("res")
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<RegisterArticle>>() {
                    @Override
                    public void accept(ResultBean<RegisterArticle> detai) throws Exception {
                        mView.hideTransLoadingView();
                        mView.onRegisterArticle(detai);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {


                        // On failure, a dialog with a fixed network-error text is shown.
                        mView.hideTransLoadingView();
                        mView.showDialog("网络异常");
                    }
                });
    }
}
