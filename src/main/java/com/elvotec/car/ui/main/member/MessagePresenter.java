/*
 * Fetches a page of messages of a given type and deletes a message by id, both keyed by a token.
 * Each request goes through the library's scheduler and exception transformers and a lifecycle
 * binding before reporting to MessageView. mView and lifecycle come from BasePresenter and are
 * used without null checks, so a view must be attached first.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.MessageBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultDataBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MessagePresenter extends BasePresenter<MessageView> {
    /**
     * Set after construction by MessagePresenter_MembersInjector and null until then.
     */
    @Inject
    MyHttpApis myHttpApis;


    @Inject
    public MessagePresenter() {
    }

    /**
     * 获取消息列表信息
     */

    public void getListData(String token, int page, int limit, String type) {
        // No loading view is shown here; the activity's swipe spinner marks the load instead.
        myHttpApis.Messagelist(token, page, limit, type)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<MessageBean>>() {
                               @Override
                               public void accept(ResultDataBean<MessageBean> dataBeans) throws Exception {
                                   mView.hideTransLoadingView();
                                   // The response is unwrapped once here, so updateData gets the
                                   // inner list wrapper rather than the outer result.
                                   mView.updateData(dataBeans.getData());
                               }
                           },
                        new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                //获取数据错误

                                mView.showDialog(throwable.message);

                            }
                        });

    }

    /**
     * 删除消息列表信息
     */

    public void MessageDelete(String token, Integer id) {
        // Shown before the request and hidden in both callbacks below.
        mView.showTransLoadingView();
        myHttpApis.MessageDelete(token, id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                               @Override
                               public void accept(ResultBean data) throws Exception {
                                   mView.hideTransLoadingView();
                                   mView.onDeleteSuccess(data);
                               }
                           },
                        new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                mView.hideTransLoadingView();
                                // The fixed network-error text replaces the error's own message.
                                mView.showDialog("网络异常");
                            }
                        });
    }


}
