/*
 * Loads the task position of one car and passes it to the attached view. getListData calls the
 * TaskPosition API, and RxAdapter sets the threads and turns failures into ResponseThrowable. The
 * stream is bound to the lifecycle and then delivers either the data to updateData or the error
 * text to showDialog.
 */
package com.elvotec.car.ui.main.car;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.TaskPositionBean;
import com.elvotec.car.ui.main.baidumap.PosMapView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class LocationPresenter extends BasePresenter<PosMapView> {
    @Inject
    public LocationPresenter() {

    }

    @Inject
    MyHttpApis myHttpApis;
    /**
     * Returns nothing; the result reaches mView later, on success or on failure.
     */
    public void getListData(String token,Integer car_id,Integer offset){
        myHttpApis.TaskPosition(token,car_id,offset)
                .compose(RxAdapter. <ResultBean<TaskPositionBean>>schedulersTransformer())
                .compose(RxAdapter.<ResultBean<TaskPositionBean>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<TaskPositionBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<TaskPositionBean>>() {
                    @Override
                    public void accept(ResultBean<TaskPositionBean> dataBeans) throws Exception {
                              // Only the data part of the ResultBean is passed on, unchanged.
                              mView.updateData(dataBeans.getData());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // On failure only the message is shown; nothing the view already displays
                        // is reset.
                        mView.showDialog(throwable.message);
                    }
                });
    }

}
