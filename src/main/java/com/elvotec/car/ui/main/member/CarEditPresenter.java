/*
 * Runs the car-edit screen's network requests and reports each result back to the attached
 * CarEditView. Every public method builds one request from the injected myHttpApis and passes it
 * through the same three transformers. It then subscribes with a success callback that hands data
 * to the view and an error callback that shows a dialog. The detail, brand, upload, area, bank,
 * edit, delete and driver requests share nothing except the view and the lifecycle binding, so
 * their callbacks may arrive in any order.
 */
package com.elvotec.car.ui.main.member;

import android.util.Log;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.BankBean;
import com.elvotec.car.model.bean.CarDetailBean;
import com.elvotec.car.model.bean.DriverBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultDataBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class CarEditPresenter extends BasePresenter<CarEditView> {

    /**
     * Filled in by field injection after construction (see CarEditPresenter_MembersInjector), so
     * it is null inside the constructor and until injection has run.
     */
    @Inject
    MyHttpApis myHttpApis;


    /**
     * Empty because the only dependency arrives by field injection; the inherited mView and
     * lifecycle are not set here.
     */
    @Inject
    public CarEditPresenter() {
    }

    //获取用户车辆信息
    public void carDetail(String user_token, int car_id) {
        // Both callbacks hide the loading view.
        mView.showTransLoadingView();
        // The view is used synchronously just above, so it must be attached before calling.
        // bindToLifecycle ties the subscription to the screen's lifecycle so a late reply is
        // dropped instead of reaching a finished view; the success path passes on only the payload
        // from getData.
        myHttpApis.CarDetail(user_token, car_id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<CarDetailBean>>() {
                    @Override
                    public void accept(ResultBean<CarDetailBean> detail) throws Exception {
                        mView.hideTransLoadingView();
                        mView.onCarDetail(detail.getData());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                        // Every failure, whatever its cause, shows the same fixed text rather than
                        // the message carried by the throwable.
                        mView.showDialog("网络异常");
                    }
                });
    }

    //获取用户汽车品牌
    public void UserCarType(String user_token) {
        // No loading view is shown here, and the whole ResultBean<Object>, not just its data, is
        // handed to the view.
        myHttpApis.UserCarType(user_token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<Object>>() {
                    @Override
                    public void accept(ResultBean<Object> dataBeans) throws Exception {
                        mView.selectUserCarType(dataBeans);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Unlike carDetail, the error dialog shows the throwable's own message.
                        mView.showDialog(throwable.message);
                    }
                });
    }

    //上传图片
    public void uploadImg(String user_token, String file) {
        mView.showTransLoadingView();
        // file is passed to the API as a String exactly as given; on success the String payload of
        // the reply reaches the view through onUploadImg.
        myHttpApis.uploadImg(user_token, file)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> bean) throws Exception {
                        mView.hideTransLoadingView();
                        mView.onUploadImg(bean.getData());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // The throwable's message is logged under the tag "tag" before the fixed
                        // dialog text is shown, because the dialog itself does not show that
                        // message.
                        Log.d("tag", throwable.message);
                        mView.hideTransLoadingView();
                        mView.showDialog("网络异常");
                    }
                });
    }

    //获取地区列表
    public void UserArea(String user_token) {
        // Same shape as UserCarType: no loading view, and the full ResultBean is forwarded to
        // selectUserArea.
        myHttpApis.UserArea(user_token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<Object>>() {
                    @Override
                    public void accept(ResultBean<Object> dataBeans) throws Exception {
                        mView.selectUserArea(dataBeans);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showDialog(throwable.message);
                    }
                });
    }

    public void getBankList(String user_token) {
        // Requests with a fixed second argument of 1000 and forwards getData of the reply, a
        // list-data bean, to selectBankList.
        myHttpApis.Banklist(user_token, 1000)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<BankBean>>() {
                    @Override
                    public void accept(ResultDataBean<BankBean> dataBeans) throws Exception {
                        mView.selectBankList(dataBeans.getData());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showDialog(throwable.message);
                    }
                });
    }

    //提交车辆信息
    public void editCar(String user_token, String password, String mobile, String city, String car_type, int id, String car_photo, int card_id) {
        // Arguments go to the API in the order received, so callers must match this order. The
        // whole ResultBean reaches onSuccess, which declares JSONException; the throws Exception
        // clause on accept is what allows that call without a catch.
        myHttpApis.editCar(user_token, password, mobile, city, car_type, id, car_photo, card_id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> data) throws Exception {
                        mView.onSuccess(data);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showDialog(throwable.message);
                    }
                });
    }

    //删除车辆
    public void CarDelete(String user_token, Integer car_id) {
        // car_id is a boxed Integer and is forwarded as is; the loading view is shown before the
        // request and hidden in both callbacks.
        mView.showTransLoadingView();
        myHttpApis.CarDelete(user_token, car_id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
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
                });
    }


    public void getMyCarDrivers(String user_token, int page, int limit, int car_id) {
        // page and limit go straight to the API, so paging is driven by the caller. The success
        // path hides the transparent loading view; the error path only shows the throwable's
        // message.
        myHttpApis.MyCarDriverlist(user_token, page, limit, car_id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<DriverBean>>() {
                    @Override
                    public void accept(ResultDataBean<DriverBean> bean) throws Exception {
                        mView.hideTransLoadingView();
                        mView.getMyCarDrivers(bean.getData());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showDialog(throwable.message);
                    }
                });
    }


}
