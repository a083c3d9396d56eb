/*
 * Sends bank-card requests through an injected MyHttpApis and routes each result to the attached
 * AddBankView. Every call chains the same three transformers (scheduling, error mapping to
 * ResponseThrowable, lifecycle binding), then subscribes with a success consumer and an error
 * consumer. SaveCard, EditCard and cardDetail show the loading view first and hide it in both
 * outcomes. getBankSelect and sendMsg never show it, and hide it only on success. Most error
 * consumers show a fixed network-error message, while getBankSelect shows the throwable's own
 * message.
 */
package com.elvotec.car.ui.main.member;

import android.util.Log;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.BankBean;
import com.elvotec.car.model.bean.BankSelectBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class AddBankPresenter extends BasePresenter<AddBankView> {
    /**
     * Set by AddBankPresenter_MembersInjector after the constructor runs, so it is null until
     * injection finishes; call no request method before that.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public AddBankPresenter(){}

    /**
     * The API takes card_no second, ahead of band and kaihu_band, so this call reorders the
     * arguments; keep that mapping in step if either signature changes.
     */
    public void SaveCard(String token, String band, String kaihu_band, String card_no,String name, String code){
        // Shown before the request starts; both consumers below hide it, so the view is never left
        // busy after a reply or an error.
        mView.showTransLoadingView();
        myHttpApis.addCard(token,card_no,band,kaihu_band,name,code)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean data) throws Exception {
                        Log.d("d",data.toString());
                        mView.hideTransLoadingView();
                        // The raw ResultBean is forwarded whatever its code; deciding between
                        // success and failure is left to the view.
                        mView.onSuccess(data);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        Log.d("tag", throwable.message);
                        mView.showDialog("网络异常");
                    }
                });
    }
    /**
     * Same pipeline as SaveCard; id selects the card to change and is passed between name and
     * code.
     */
    public void EditCard(String token,String band, String kaihu_band, String card_no,String name,Integer id, String code){
        mView.showTransLoadingView();
        myHttpApis.editCard(token,card_no,band,kaihu_band,name,id,code)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean data) throws Exception {
                        Log.d("d",data.toString());
                        mView.hideTransLoadingView();
                        mView.onSuccess(data);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        Log.d("tag", throwable.message);
                        mView.showDialog("网络异常");
                    }
                });
    }
    public void cardDetail(String token,Integer id){
        mView.showTransLoadingView();
        myHttpApis.cardDetail(token,id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<BankBean>>() {
                    @Override
                    public void accept(ResultBean<BankBean> data) throws Exception {
                        mView.hideTransLoadingView();
                        // Only the payload is forwarded, so the view never sees the response code
                        // or message for a detail request.
                        mView.onDetailSuccess(data.getData());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        Log.d("tag", throwable.message);
                        mView.showDialog("网络异常");
                    }
                });
    }
    public void getBankSelect(){
        // No loading view is shown for this request, and the call passes null as its only
        // argument.
        myHttpApis.UserBank(null)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultListBean<BankSelectBean>>() {
                    @Override
                    public void accept(ResultListBean<BankSelectBean> dataBeans) throws Exception {
                        mView.hideTransLoadingView();
                        mView.BankSelecData(dataBeans);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Unlike the other requests, the error text comes from the mapped
                        // throwable rather than a fixed message.
                        mView.showDialog(throwable.message);
                    }
                });
    }

    /**
     * type is passed through unchanged to sendMsgToken.
     */
    public void sendMsg(String token, Integer type){
        myHttpApis.sendMsgToken(token, type)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> loginBean) throws Exception {
                        mView.hideTransLoadingView();
                        mView.onSendMsgSuccess(loginBean);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // The loading view is not hidden on this error path.
                        Log.d("tag", throwable.message);
                        mView.showDialog("网络异常");
                    }
                });

    }

}
