/*
 * Runs the two network calls behind CarView and hands each result or error to the attached view.
 * Both calls use the same chain: RxAdapter's scheduler and exception transformers, then a binding
 * to the lifecycle, so results that arrive after the view's lifecycle ends are not delivered.
 */
package com.elvotec.car.ui.main.car;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.CarListBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultDataBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class CarPresenter extends BasePresenter<CarView> {
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public CarPresenter() {

    }

    /**
     * On success it hides the transparent loading view and passes the inner data object (the list
     * plus tab counts) to updateData. On failure it only shows the error message in a dialog.
     */
    public void getListData(String token, int page, int limit, String status) {
        myHttpApis.MyCarlist(token, page, limit, status)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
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

    /**
     * Passes the whole ResultBean to OnCheckUser, which reads its data string.
     */
    public void checkUser(String token) {
        myHttpApis.checkUser(token)
                .compose(RxAdapter.schedulersTransformer())
               .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> detai){
                        mView.OnCheckUser(detai);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        mView.showDialog(throwable.message);
                    }
                });
    }


}
