/*
 * Dagger factory that builds a HomePresenter with its no-argument constructor and then fills
 * myHttpApis through HomePresenter_MembersInjector, taking a value from the provider on each get()
 * call.
 */
package com.elvotec.car.ui.main.home;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public HomePresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public HomePresenter get() {
    // Construct first, then inject: the field can only be assigned once the instance exists.
    HomePresenter instance = newInstance();
    HomePresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new HomePresenter_Factory(myHttpApisProvider);
  }

  public static HomePresenter newInstance() {
    return new HomePresenter();
  }
}
