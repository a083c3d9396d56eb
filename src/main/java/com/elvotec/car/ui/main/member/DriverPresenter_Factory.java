/*
 * Dagger factory that builds a DriverPresenter with its no-argument constructor and then sets its
 * myHttpApis field through DriverPresenter_MembersInjector, so the presenter is fully injected
 * before get returns. Each get call asks the provider again and creates a new presenter.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverPresenter_Factory implements Factory<DriverPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public DriverPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public DriverPresenter get() {
    DriverPresenter instance = newInstance();
    DriverPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static DriverPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new DriverPresenter_Factory(myHttpApisProvider);
  }

  public static DriverPresenter newInstance() {
    return new DriverPresenter();
  }
}
