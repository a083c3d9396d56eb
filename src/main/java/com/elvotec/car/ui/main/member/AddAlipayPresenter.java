/*
 * Sends the two network calls for the Alipay screen and routes each result to the attached view.
 * saveAlipay shows a loading overlay and posts token, account and code; on either outcome it hides
 * the overlay, then calls onSuccess or shows a network-error dialog. sendMsgToken requests an SMS
 * code with a type chosen by the caller and passes the reply to onSendMsgSuccess. Both streams go
 * through RxAdapter's scheduler and exception transformers and are bound to the view's lifecycle.
 */
package com.elvotec.car.ui.main.member;

import android.util.Log;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.ResultBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class AddAlipayPresenter extends BasePresenter<AddAlipayView> {

    /**
     * Set by field injection after construction, so it is still null inside the constructor and
     * cannot be used there.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public AddAlipayPresenter() {
    }
    /**
     * 保存支付宝账号
     */
    public void saveAlipay(String token, String card_no, String code) {
        mView.showTransLoadingView();
        Observable<ResultBean<String>> observable = myHttpApis.editAlipayAccount(token,card_no, code);

        // exceptionTransformer runs before subscribe, so failures reach the error consumer as
        // ResponseThrowable, the type that consumer is written for.
        observable.compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle()).subscribe(new Consumer<ResultBean>() {
            @Override
            public void accept(ResultBean data) throws Exception {
                Log.d("d",data.toString());
                mView.hideTransLoadingView();
                mView.onSuccess(data);
            }
        }, (Consumer) new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                mView.hideTransLoadingView();
                Log.d("tag",throwable.message);
                mView.showDialog("网络异常");
            }
        });
    }


    /**
     *发送短信
     */
    public void sendMsgToken(String token,int Type) {
        Observable<ResultBean<String>> observable = myHttpApis.sendMsgToken(token,Type);

        observable.compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle()).subscribe(new Consumer<ResultBean<String>>() {
            @Override
            public void accept(ResultBean<String> loginBean) throws Exception {
                mView.hideTransLoadingView();
                mView.onSendMsgSuccess(loginBean);
            }
        }, (Consumer) new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                // On failure only a dialog is shown; no countdown starts, so the view's send
                // button stays enabled.
                Log.d("tag",throwable.message);
                mView.showDialog("网络异常");
            }
        });
    }

}
