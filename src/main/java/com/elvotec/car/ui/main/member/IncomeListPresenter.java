/*
 * Issues three MyHttpApis requests for IncomeListActivity and passes the results back through
 * IncomeListView. Each chain is composed with RxAdapter's scheduler and exception transformers and
 * bound to the lifecycle before subscribing. IncomeCarInfo and userTixian show the loading view
 * first and hide it on both success and error. getListData only hides it on success, and its
 * errors show the throwable's message where the others show a fixed text.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.IncomeInfoBean;
import com.elvotec.car.model.bean.ResultBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class IncomeListPresenter extends BasePresenter<IncomeListView> {
    /**
     * Filled by the members injector after construction, so it is still null inside the
     * constructor.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public IncomeListPresenter() {

    }

    public void getListData(String token,int page,int per_page){
        myHttpApis.IncomeInfoPage(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List<IncomeInfoBean>>>() {
                    @Override
                    public void accept(ResultBean<List<IncomeInfoBean>> dataBeans) throws Exception {
                        // Hides the loading view even though this method never showed it. In
                        // onResume this request follows IncomeCarInfo, so whichever response comes
                        // first hides the shared indicator.
                        mView.hideTransLoadingView();
                        mView.updateData(dataBeans.getData());

                    }

                }, (Consumer) new Consumer<ResponseThrowable>() {
                    // The raw Consumer cast lets this handler take a ResponseThrowable; a
                    // Throwable of any other type would fail that cast when delivered.
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showDialog(throwable.message);
                    }
                });
    }

    public void IncomeCarInfo(String token) {
        mView.showTransLoadingView();
        myHttpApis.IncomeCarInfo(token,0)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List<IncomeInfoBean>>>() {
                    @Override
                    public void accept(ResultBean<List<IncomeInfoBean>> data) throws Exception {
                        mView.hideTransLoadingView();
                        // Only the first entry is shown; an empty list leaves the totals as
                        // they are.
                        if (!data.getData().isEmpty()) {
                            mView.onDetailSuccess(data.getData().get(0));
                        }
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
     * Forwards money and car_id unchanged, and hands the whole ResultBean, not just its data, to
     * onUserTixianSuccess.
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

}
