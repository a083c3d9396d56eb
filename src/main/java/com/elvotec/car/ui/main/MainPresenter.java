package com.elvotec.car.ui.main;

import com.elvotec.car.model.api.MyHttpApis;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.VersionBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;
import com.vs.library.utils.StringUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * Asks the server for the latest version and tells the view whether an upgrade is due.
 */
public class MainPresenter extends BasePresenter<MainView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public MainPresenter() {
    }

    public void checkVersion(final String type, final String version_name) {
        // bindToLifecycle drops the result once the view's lifecycle has ended.
        myHttpApis.checkVersion(type)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<VersionBean>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ResultBean<VersionBean> versionBeanResult) throws Exception {
                        VersionBean versionBean = versionBeanResult.getData();
                        if (!StringUtils.isNull(versionBean.getNewversion())) {
                            // Dots are stripped and the rest is read as one integer. For example,
                            // "1.2.3" becomes 123 and "1.3.0" becomes 130, and 123 < 130 flags an
                            // upgrade.
                            int i = Integer.valueOf(version_name.replace(".", "")).intValue();
                            int i1 = Integer.valueOf(versionBean.getNewversion().replace(".", "")).intValue();
                            if (i < i1)
                                versionBean.setUpgrade(true);
                            else
                                versionBean.setUpgrade(false);
                        } else {
                            // An empty or missing newversion means no upgrade.
                            versionBean.setUpgrade(false);
                        }
                        mView.updateVersionData(versionBean);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ResponseThrowable throwable) throws Exception {
                        // Failures reach the view as a dialog showing the error message.
                        mView.showDialog(throwable.message);
                    }
                });
    }
}
