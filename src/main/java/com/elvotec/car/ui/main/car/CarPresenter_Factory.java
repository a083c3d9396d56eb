/*
 * Supplies CarPresenter instances for injection: get builds a new presenter with the no-argument
 * constructor and then sets its API field from the provider. Each call therefore returns a fresh
 * presenter with the field already set.
 */
package com.elvotec.car.ui.main.car;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarPresenter_Factory implements Factory<CarPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CarPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public CarPresenter get() {
    CarPresenter instance = newInstance();
    CarPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static CarPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new CarPresenter_Factory(myHttpApisProvider);
  }

  public static CarPresenter newInstance() {
    return new CarPresenter();
  }
}
