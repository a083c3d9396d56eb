/*
 * Sends the two requests this screen needs and passes each result to the view. Each call moves
 * through the same chain: the scheduler transformer, the exception transformer, and a lifecycle
 * binding, in that order. After that, the response goes to a view callback. Any error is logged
 * and shows one fixed network dialog, with no retry.
 */
package com.elvotec.car.ui.main.demand;

import android.util.Log;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.DemandDetailBean;
import com.elvotec.car.model.bean.ResultBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ShowDemandPresenter extends BasePresenter<ShowDemandView> {
    @Inject
    public ShowDemandPresenter() {
    }
    /**
     * Set by field injection after construction, so it is null inside the constructor.
     */
    @Inject
    MyHttpApis myHttpApis;
    /**
     * The data is handed on without checking the response code, so the view receives whatever
     * getData returns.
     */
    public void demandDetail(String token,Integer task_id) {
        myHttpApis.demandDetail(token,task_id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<DemandDetailBean>>() {
                    @Override
                    public void accept(ResultBean<DemandDetailBean> detai) throws Exception {
                            mView.onDemandDetail(detai.getData());
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        Log.d("tag",throwable.message);
                        mView.showDialog("网络异常");
                    }
                });
    }
    /**
     * Status is passed through unchanged to onAcceptOrder, so the view knows which request it is
     * answering.
     */
    public void acceptOrder(String token,Integer task_id,final Integer status) {
        myHttpApis.acceptOrder(token,task_id,status)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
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
