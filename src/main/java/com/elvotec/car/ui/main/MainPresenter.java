/*
 * Asks the server for the latest app version and marks the result as an upgrade only when that
 * version is newer than the installed one. It then hands the result to the view. The request uses
 * the shared scheduler and error transformers and is bound to the presenter's lifecycle. An error
 * is shown as a dialog on the view.
 */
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

public class MainPresenter extends BasePresenter<MainView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public MainPresenter() {
    }

    public void checkVersion(final String type, final String version_name) {
        // The type is sent to the server; version_name is used only in the local comparison.
        myHttpApis.checkVersion(type)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<VersionBean>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ResultBean<VersionBean> versionBeanResult) throws Exception {
                        VersionBean versionBean = versionBeanResult.getData();
                        // A missing or empty server version means no upgrade.
                        if (!StringUtils.isNull(versionBean.getNewversion())) {
                            // The versions are compared part by part, a missing part read as 0.
                            // For example, "1.10" is newer than "1.9" and older than "2.0".
                            String[] installed = version_name.split("\\.");
                            String[] latest = versionBean.getNewversion().split("\\.");
                            // The loop stops at the first part that differs. For example,
                            // installed "1.2" and latest "1.2.1" give 0, 0, then 0 - 1 = -1, which
                            // marks an upgrade. Each part must be a plain integer, or parseInt
                            // throws inside the consumer.
                            int diff = 0;
                            for (int k = 0; diff == 0 && k < Math.max(installed.length, latest.length); k++)
                                diff = (k < installed.length ? Integer.parseInt(installed[k]) : 0) - (k < latest.length ? Integer.parseInt(latest[k]) : 0);
                            if (diff < 0)
                                versionBean.setUpgrade(true);
                            else
                                versionBean.setUpgrade(false);
                        } else {
                            versionBean.setUpgrade(false);
                        }
                        mView.updateVersionData(versionBean);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ResponseThrowable throwable) throws Exception {
                        // On failure the view shows the error's message and updateVersionData is
                        // not called.
                        mView.showDialog(throwable.message);
                    }
                });
    }
}
