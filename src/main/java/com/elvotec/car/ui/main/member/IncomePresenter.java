/*
 * Issues five MyHttpApis requests and passes the results to IncomeView. Each chain is composed
 * with RxAdapter's scheduler and exception transformers and bound to the lifecycle. IncomeInfo and
 * userTixian show the loading view, hide it on both outcomes and use a fixed error text.
 * getListData, getBankList and getAlipayList never show the loading view, hide it only on success,
 * and report errors with the throwable's message. The three list requests deliver
 * ResultDataBean.getData(), which IncomeView receives as a ResultListDataBean.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.AlipayBean;
import com.elvotec.car.model.bean.BankBean;
import com.elvotec.car.model.bean.CashOutLogBean;
import com.elvotec.car.model.bean.IncomeInfoBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultDataBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class IncomePresenter extends BasePresenter<IncomeView> {
    /**
     * Set by IncomePresenter_MembersInjector after construction.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public IncomePresenter() {

    }

    /**
     * Sends page and per_page along with the token to TiXianList, and passes the paged wrapper,
     * not a bare list, to updateData.
     */
    public void getListData(String token,int page,int per_page){
        myHttpApis.TiXianList(token,page,per_page)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<CashOutLogBean>>() {
                    @Override
                    public void accept(ResultDataBean<CashOutLogBean> dataBeans) throws Exception {
                        mView.hideTransLoadingView();
                        mView.updateData(dataBeans.getData());

                    }

                }, (Consumer) new Consumer<ResponseThrowable>() {
                    // Cast to a raw Consumer so it can take a ResponseThrowable; any other
                    // Throwable would fail that cast on delivery.
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showDialog(throwable.message);
                    }
                });
    }

    public void IncomeInfo(String token) {
        mView.showTransLoadingView();
        myHttpApis.IncomeInfo(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List<IncomeInfoBean>>>() {
                    @Override
                    public void accept(ResultBean<List<IncomeInfoBean>> data) throws Exception {
                        mView.hideTransLoadingView();
                        // get(0) has no emptiness check here. An empty list throws inside this
                        // success consumer, so onDetailSuccess is not reached, although the
                        // loading view is already hidden.
                        mView.onDetailSuccess(data.getData().get(0));
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        mView.showDialog("网络异常");
                    }
                });
    }

    /**
     * Same request as IncomeListPresenter.userTixian: money and car_id go out unchanged, and the
     * whole ResultBean reaches onUserTixianSuccess.
     */
    public void userTixian(String token, double money,int car_id) {
        mView.showTransLoadingView();
        myHttpApis.userTixian(token,money,car_id) .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> data) throws Exception {
                        mView.hideTransLoadingView();
                        mView.onUserTixianSuccess(data);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        mView.showDialog("网络异常");
                    }
                });
    }
    /**
     * Requests one page of BankBean entries through Banklist, with page and limit, and hands the
     * wrapper to the view's getBankList callback.
     */
    public void getBankList(String token,int page,int limit) {
        myHttpApis.Banklist(token,page,limit) .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<BankBean>>() {
                    @Override
                    public void accept(ResultDataBean<BankBean> dataBeans) throws Exception {
                        mView.hideTransLoadingView();
                        mView.getBankList(dataBeans.getData());
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showDialog(throwable.message);
                    }
                });
    }
    /**
     * Takes a limit but no page; the wrapper goes to the view's getAlipayList callback.
     */
    public void getAlipayList(String token,int limit) {
        myHttpApis.getAlipayList(token,limit) .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<AlipayBean>>() {
                    @Override
                    public void accept(ResultDataBean<AlipayBean> dataBeans) throws Exception {
                        mView.hideTransLoadingView();
                        mView.getAlipayList(dataBeans.getData());

                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showDialog(throwable.message);
                    }
                });
    }
}
