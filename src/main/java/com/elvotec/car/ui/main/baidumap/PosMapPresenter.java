/*
 * Loads a task's position for PosMapView: getListData calls the TaskPosition endpoint with the
 * token, id and request type, then passes the result's data to updateData or an error message to
 * showDialog. The HTTP API is field-injected after construction, so it is set only when the
 * presenter comes from the injector.
 */
package com.elvotec.car.ui.main.baidumap;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.TaskPositionBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class PosMapPresenter extends BasePresenter<PosMapView> {
    @Inject
    public PosMapPresenter() { }

    @Inject
    MyHttpApis myHttpApis;

    public void getListData(String token,Integer id,Integer type) {

        Observable<ResultBean<TaskPositionBean>> observable = myHttpApis.TaskPosition(token,id,type);
        // The request runs through the shared scheduler and exception transformers and is tied to
        // the lifecycle object from BasePresenter.
        observable.compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<TaskPositionBean>>() {
                    @Override
                    public void accept(ResultBean<TaskPositionBean> dataBeans) throws Exception {
                        // Only the payload is passed on; the wrapper's other fields are not read.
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
