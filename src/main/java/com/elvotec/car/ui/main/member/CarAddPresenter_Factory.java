/*
 * Builds CarAddPresenter instances for dependency injection: each get call constructs a new
 * presenter and then sets its API field from the provider.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarAddPresenter_Factory implements Factory<CarAddPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CarAddPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public CarAddPresenter get() {
    // newInstance leaves myHttpApis null, and the injector call right after fills it before the
    // presenter is returned.
    CarAddPresenter instance = newInstance();
    CarAddPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static CarAddPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new CarAddPresenter_Factory(myHttpApisProvider);
  }

  public static CarAddPresenter newInstance() {
    return new CarAddPresenter();
  }
}
