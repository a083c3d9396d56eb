/*
 * Dagger factory for IncomePresenter. Each get builds a fresh presenter with the no-argument
 * constructor, then injects myHttpApis through IncomePresenter_MembersInjector.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomePresenter_Factory implements Factory<IncomePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public IncomePresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public IncomePresenter get() {
    IncomePresenter instance = newInstance();
    IncomePresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  /**
   * create only stores the provider; nothing is built or fetched until get runs.
   */
  public static IncomePresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new IncomePresenter_Factory(myHttpApisProvider);
  }

  public static IncomePresenter newInstance() {
    return new IncomePresenter();
  }
}
