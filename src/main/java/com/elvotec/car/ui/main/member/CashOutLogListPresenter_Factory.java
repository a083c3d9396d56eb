/*
 * Supplies CashOutLogListPresenter instances: get builds one with the no-argument constructor and
 * then sets its API field from the provider, so every call returns a new presenter.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashOutLogListPresenter_Factory implements Factory<CashOutLogListPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CashOutLogListPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public CashOutLogListPresenter get() {
    CashOutLogListPresenter instance = newInstance();
    // newInstance alone returns a presenter whose API field is still null; this line fills it
    // before the presenter is handed out.
    CashOutLogListPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static CashOutLogListPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new CashOutLogListPresenter_Factory(myHttpApisProvider);
  }

  public static CashOutLogListPresenter newInstance() {
    return new CashOutLogListPresenter();
  }
}
