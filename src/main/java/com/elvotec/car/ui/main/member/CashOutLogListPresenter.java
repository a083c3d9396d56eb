/*
 * Fetches one page of cash-out records for the view: getListData calls the injected API with
 * token, page and size. On success it hides the loading overlay and passes the list to updateData.
 * On failure it shows the error's message in a dialog.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.CashOutLogBean;
import com.elvotec.car.model.bean.ResultDataBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class CashOutLogListPresenter extends BasePresenter<CashOutLogListView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public CashOutLogListPresenter() {
    }

    public void getListData(String token, int page, int limit) {
        // Each call starts its own request, so a refresh and a load-more can both be in flight,
        // and updateData judges the response by the activity's current page value.
        myHttpApis.TiXianList(token, page, limit)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle()).subscribe(new Consumer<ResultDataBean<CashOutLogBean>>() {
            @Override
            public void accept(ResultDataBean<CashOutLogBean> dataBeans) throws Exception {
                mView.hideTransLoadingView();
                mView.updateData(dataBeans.getData());
            }
        }, (Consumer) new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                mView.showDialog(throwable.message);
            }
        });
    }
}
