/*
 * Sends the order screen's server requests and reports each outcome to a ShowOrderView. Every
 * method builds one MyHttpApis call and applies the same three transformers in the same order:
 * thread scheduling, conversion of errors into ResponseThrowable, and binding to the lifecycle. It
 * then subscribes a success handler that calls one view callback and an error handler that shows a
 * dialog. Most methods show the loading overlay before the request and hide it in both handlers;
 * ConfirmAppeal shows none. All of them rely on the inherited mView and lifecycle being attached
 * before the first call.
 */
package com.elvotec.car.ui.main.order;

import android.util.Log;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.OrderDetailBean;
import com.elvotec.car.model.bean.ResultBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ShowOrderPresenter extends BasePresenter<ShowOrderView> {

	/**
	 * The empty constructor lets Dagger create the presenter. myHttpApis is set only after
	 * construction, so it is still null here.
	 */
	@Inject
	public ShowOrderPresenter() {
	}

	/**
	 * Not private, because the members injector in this package assigns it directly.
	 */
	@Inject
	MyHttpApis myHttpApis;

	public void orderDetail(String token, Integer order_id) {
		mView.showTransLoadingView();
		// The error handler below is typed Consumer<ResponseThrowable>, which works only because
		// exceptionTransformer runs before subscribe and turns failures into that type.
		// bindToLifecycle comes last so that it ties the whole subscription to the view's
		// lifecycle.
		myHttpApis
				.orderDetail(token, order_id)
				.compose(RxAdapter.schedulersTransformer())            //线程调度
				.compose(RxAdapter.exceptionTransformer())                //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
				.compose(lifecycle.bindToLifecycle())
				.subscribe(new Consumer<ResultBean<OrderDetailBean>>() {
					@Override
					public void accept(ResultBean<OrderDetailBean> detai) throws Exception {
						mView.hideTransLoadingView();
						// Only the payload is handed to the view, not the whole ResultBean, so a
						// null payload arrives as null.
						mView.onOrderDetail(detai.getData());
					}
				}, new Consumer<ResponseThrowable>() {
					@Override
					public void accept(ResponseThrowable throwable) throws Exception {
						Log.d("tag", throwable.message);
						// Both paths hide the overlay shown at the start. The error message itself
						// is only logged, and the user sees a fixed text.
						mView.showDialog("网络异常");
						mView.hideTransLoadingView();
					}
				});

	}

	public void completeOrder(String token, Integer order_id) {
		mView.showTransLoadingView();
		myHttpApis
				.completeOrder(token, order_id)
				.compose(RxAdapter.schedulersTransformer())            //线程调度
				.compose(RxAdapter.exceptionTransformer())                //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
				.compose(lifecycle.bindToLifecycle())
				.subscribe(new Consumer<ResultBean<String>>() {
					@Override
					public void accept(ResultBean<String> detai) throws Exception {
						mView.hideTransLoadingView();
						// Here the whole ResultBean is passed on, so the view can read more than
						// the payload.
						mView.onCompleteOrder(detai);
					}
				}, new Consumer<ResponseThrowable>() {
					@Override
					public void accept(ResponseThrowable throwable) throws Exception {
						Log.d("tag", throwable.message);
						mView.showDialog("网络异常");
						mView.hideTransLoadingView();
					}
				});

	}

	public void complainOrder(String token, Integer order_id,String reason) {
		mView.showTransLoadingView();
		myHttpApis
				.complainOrder(token, order_id,reason)
				.compose(RxAdapter.schedulersTransformer())            //线程调度
				.compose(RxAdapter.exceptionTransformer())                //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
				.compose(lifecycle.bindToLifecycle())
				.subscribe(new Consumer<ResultBean<String>>() {
					@Override
					public void accept(ResultBean<String> detai) throws Exception {
						mView.hideTransLoadingView();
						mView.onComplainOrder(detai);
					}
				}, new Consumer<ResponseThrowable>() {
					@Override
					public void accept(ResponseThrowable throwable) throws Exception {
						Log.d("tag", throwable.message);
						mView.showDialog("网络异常");
						mView.hideTransLoadingView();
					}
				});

	}
	
	
	/**
	 * lat and lng go into the request exactly as given; a null value is not replaced.
	 */
	public void assignmentOrder(String token, Integer order_id,Double lat,Double lng) {
		mView.showTransLoadingView();
		myHttpApis
				.assignmentOrder(token, order_id,lat,lng)
				.compose(RxAdapter.schedulersTransformer())            //线程调度
				.compose(RxAdapter.exceptionTransformer())                //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
				.compose(lifecycle.bindToLifecycle())
				.subscribe(new Consumer<ResultBean<String>>() {
					@Override
					public void accept(ResultBean<String> detai) throws Exception {
						mView.hideTransLoadingView();
						mView.onAssignmentOrder(detai);
					}
				}, new Consumer<ResponseThrowable>() {
					@Override
					public void accept(ResponseThrowable throwable) throws Exception {
						Log.d("tag", throwable.message);
						mView.showDialog("网络异常");
						mView.hideTransLoadingView();
					}
				});

	}

	/**
	 * No loading overlay is shown here, and on error the dialog shows the converted error message
	 * rather than the fixed text the other methods use.
	 */
	public void ConfirmAppeal(String ts,int id){

		myHttpApis.confirmAppeal(ts,id)
				.compose(RxAdapter.schedulersTransformer())            //线程调度
				.compose(RxAdapter.exceptionTransformer())                //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
				.compose(lifecycle.bindToLifecycle())
				.subscribe((Consumer<ResultBean<String>>)
						(ResultBean<String> dataBeans) -> {
								mView.OnConfirmAppeal(dataBeans);
						}

						,(Consumer<ResponseThrowable>)
						(ResponseThrowable throwable)-> {
							mView.showDialog(throwable.message);
						});

	}

	public void verifyOrder(String s,int order_id) {
		mView.showTransLoadingView();
		myHttpApis.verifyOrder(s,order_id)
				.compose(RxAdapter.schedulersTransformer())            //线程调度
				.compose(RxAdapter.exceptionTransformer())                //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
				.compose(lifecycle.bindToLifecycle())
				.subscribe((Consumer<ResultBean<String>>)
								(ResultBean<String> dataBeans) -> {
									mView.hideTransLoadingView();
									// Success of the verify request is reported through
									// OnOvertimeTask.
									mView.OnOvertimeTask(dataBeans);
								}
						,(Consumer<ResponseThrowable>)
								(ResponseThrowable throwable)-> {
									mView.hideTransLoadingView();
									mView.showDialog("网络异常");
								});
	}
	
	
	
}
