/*
 * Runs the three network calls behind the demand screen and reports each result to the view. Every
 * call goes through the same chain: a scheduler transformer, an exception transformer, then a
 * lifecycle binding so that nothing is delivered after the bound lifecycle ends. Both success and
 * failure call back into mView. Errors from the detail and accept calls show a fixed message,
 * while a car list error shows the error's own message.
 */
package com.elvotec.car.ui.main.demand;

import android.util.Log;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.CarListBean;
import com.elvotec.car.model.bean.DemandDetailBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultDataBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ShowOwnerDemandPresenter extends BasePresenter<ShowOwnerDemandView> {
   @Inject
   MyHttpApis myHttpApis;

   @Inject
   public ShowOwnerDemandPresenter() {
   }

   /**
    * Loads one demand by task id and passes only the response's data part to onDemandDetail.
    */
   public void demandDetail(String token, Integer task_id) {
      myHttpApis.demandDetail(token,task_id)
              .compose(RxAdapter.schedulersTransformer())
              .compose(RxAdapter.exceptionTransformer())
              .compose(lifecycle.bindToLifecycle())
              .subscribe(new Consumer<ResultBean<DemandDetailBean>>() {
                 @Override
                 public void accept(ResultBean<DemandDetailBean> detai) throws Exception {
                    mView. onDemandDetail(detai.getData());
                 }
              }, (Consumer) new Consumer<ResponseThrowable>() {
                 @Override
                 public void accept(ResponseThrowable throwable) throws Exception {
                    Log.d("tag",throwable.message);
                    mView. showDialog("网络异常");
                 }
              })
      ;
   }

   /**
    * Passes the whole ResultBean to onAcceptOrder, so the view decides success from its code,
    * along with the status this method was called with.
    */
   public void acceptOrder(String token, Integer id, Integer status, Integer car_id) {
      myHttpApis.acceptOrder(token,id,status,car_id)
              .compose(RxAdapter.schedulersTransformer())
              .compose(RxAdapter.exceptionTransformer())
              .compose(lifecycle.bindToLifecycle())
              .subscribe(new Consumer<ResultBean<String>>() {
                 @Override
                 public void accept(ResultBean<String> detai) throws Exception {
                    mView. onAcceptOrder(detai,status);
                 }
              }, (Consumer) new Consumer<ResponseThrowable>() {
                 @Override
                 public void accept(ResponseThrowable throwable) throws Exception {
                    Log.d("tag",throwable.message);
                    mView. showDialog("网络异常");
                 }
              })
      ;
   }

   public void getMyCarList(String token, int page, int limit, int task_id) {
      // Requests the owner's cars with the fixed filter "all", plus the given page, limit and task
      // id.
      myHttpApis.MyCarlist(token,page,limit,"all",task_id)
              .compose(RxAdapter.schedulersTransformer())
              .compose(RxAdapter.exceptionTransformer())
              .compose(lifecycle.bindToLifecycle())
              .subscribe(new Consumer<ResultDataBean<CarListBean>>() {
                 @Override
                 public void accept(ResultDataBean<CarListBean> dataBeans) throws Exception {
                    // Calls hideTransLoadingView before handing the list to updateData.
                    mView.hideTransLoadingView();
                    mView.updateData(dataBeans.getData());
                 }
              }, (Consumer) new Consumer<ResponseThrowable>() {
                 @Override
                 public void accept(ResponseThrowable throwable) throws Exception {
                    // Unlike the other two calls, this shows the error's own message and does not
                    // log it.
                    mView. showDialog(throwable.message);
                 }
              })
      ;
   }
}
