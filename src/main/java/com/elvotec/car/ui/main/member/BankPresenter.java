/*
 * Runs BankActivity's two server calls, listing bank cards and deleting one, and reports the
 * results back through BankView. Each call uses the given token and passes through scheduler,
 * exception and lifecycle transformers before subscribing, so errors reach the second consumer as
 * a ResponseThrowable. myHttpApis is filled by injection and must be set before either method is
 * called.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.BankBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultDataBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class BankPresenter extends BasePresenter<BankView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public BankPresenter() {
    }

    /**
     * banklist
     */
    public void getListData(String token, int page, int limit) {
        // Shows no loading view itself but hides one on success, which also clears the view
        // BankDelete shows. On failure it shows the error's own message and does not hide the
        // loading view.
        myHttpApis.Banklist(token, page, limit)
                .compose(RxAdapter.<ResultDataBean<BankBean>>schedulersTransformer())
                .compose(RxAdapter.<ResultDataBean<BankBean>>exceptionTransformer())
                .compose(lifecycle.<ResultDataBean<BankBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<BankBean>>() {
                               @Override
                               public void accept(ResultDataBean<BankBean> dataBeans) throws Exception {
                                   mView.hideTransLoadingView();
                                   // Unwraps the outer response and passes its data to the view,
                                   // which then decides between replace and append using its own
                                   // page number.
                                   mView.updateData(dataBeans.getData());
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) throws Exception {
                                   mView.showDialog(throwable.message);
                               }
                           }
                );
    }

    /**
     * delete
     */
    public void BankDelete(String token, Integer id){
        // The loading view is shown before the request and hidden on both outcomes. A failure
        // shows a fixed network-error text rather than the error's message.
        mView.showTransLoadingView();
        myHttpApis.BankDelete(token, id)
                .compose(RxAdapter.<ResultBean>schedulersTransformer())
                .compose(RxAdapter.<ResultBean>exceptionTransformer())
                .compose(lifecycle.<ResultBean>bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                               @Override
                               public void accept(ResultBean data) throws Exception {
                                   mView.hideTransLoadingView();
                                   mView.onDeleteSuccess(data);
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) throws Exception {
                                   mView.hideTransLoadingView();
                                   mView.showDialog("网络异常");
                               }
                           }
                );
    }

}
