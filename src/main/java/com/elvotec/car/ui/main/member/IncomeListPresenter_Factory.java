/*
 * Dagger factory for IncomeListPresenter. get creates a new instance with the no-argument
 * constructor and then sets myHttpApis from the provider, so each call yields a separate
 * presenter.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeListPresenter_Factory implements Factory<IncomeListPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public IncomeListPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public IncomeListPresenter get() {
    IncomeListPresenter instance = newInstance();
    // Field injection follows construction, so the constructor cannot use myHttpApis.
    IncomeListPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static IncomeListPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new IncomeListPresenter_Factory(myHttpApisProvider);
  }

  public static IncomeListPresenter newInstance() {
    return new IncomeListPresenter();
  }
}
