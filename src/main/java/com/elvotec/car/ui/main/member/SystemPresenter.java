/*
 * Sends the notification setting from SystemView's switch to the server and passes the reply back,
 * binding the request to the view's lifecycle.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.ResultBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class SystemPresenter extends BasePresenter<SystemView> {
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public SystemPresenter() {

    }

    public void sendDevice(String token, String notice_device) {

        // The 2 is a fixed argument ahead of the notice value, which the screen sets to "1" or
        // "2".
        myHttpApis.sendDevice(token, 2, notice_device).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(
                        new Consumer<ResultBean<String>>() {
                            @Override
                            public void accept(ResultBean<String> detai) throws Exception {
                                // The reply goes to OnSendDevice; errors show the throwable's own
                                // message rather than a generic one.
                                mView.OnSendDevice(detai);

                            }
                        }, (Consumer) new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                mView.showDialog(throwable.message);
                            }
                        });

    }
}
