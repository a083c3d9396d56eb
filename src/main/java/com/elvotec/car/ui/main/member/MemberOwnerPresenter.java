/*
 * Runs the member screen's four network requests through MyHttpApis and passes each result to the
 * view. Every request goes through the same three transformers: thread scheduling, error mapping
 * into ResponseThrowable, and a lifecycle binding that ends the subscription along with the owning
 * lifecycle. MemberInfo and checkUser show a loading view at the start and hide it on success and
 * on failure; UserLogout and getAlipayList do not show one.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.AlipayBean;
import com.elvotec.car.model.bean.MemberInfoBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultDataBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MemberOwnerPresenter extends BasePresenter<MemberOwnerView> {

    /**
     * Dagger sets this through MemberOwnerPresenter_MembersInjector after construction, so it is
     * still null inside the constructor.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public MemberOwnerPresenter() {

    }


    public void MemberInfo(String token){
        mView.showTransLoadingView();
        myHttpApis.MemberInfo(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<MemberInfoBean>>() {
                    @Override
                    public void accept(ResultBean<MemberInfoBean> data) throws Exception {
                        mView.hideTransLoadingView();
                        mView.onUserSuccess(data.getData());
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        // A member info failure always shows a fixed network-error text, while the
                        // other requests show the message carried by the ResponseThrowable.
                        mView.showDialog("网络异常");
                    }
                });
    }

    public void checkUser(String token){
        mView.showTransLoadingView();
        myHttpApis.checkUser(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> detai) throws Exception {
                        mView.hideTransLoadingView();
                        mView.OnCheckUser(detai);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        mView.showDialog(throwable.message);
                    }
                });
    }

    /**
     * On success the view clears local state and goes to login; on failure only a dialog appears
     * and the stored session stays.
     */
    public void UserLogout(String token){
        myHttpApis.UserLogout(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> detai) throws Exception {
                        mView.OnUserLogout(detai);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showDialog(throwable.message);
                    }
                });
    }

    /**
     * limit goes to the API unchanged; the fragment passes 100.
     */
    public void getAlipayList(String token,int limit){
        myHttpApis.getAlipayList(token,limit)
                .compose(RxAdapter.schedulersTransformer())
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
