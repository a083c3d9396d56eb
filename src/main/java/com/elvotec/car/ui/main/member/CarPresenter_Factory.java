/*
 * Supplies CarPresenter instances: get builds one with the no-argument constructor and then sets
 * its API field to whatever the provider returns at that call, so each call yields a new
 * presenter.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarPresenter_Factory implements Factory<CarPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CarPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public CarPresenter get() {
    CarPresenter instance = newInstance();
    // The field is set after construction because the constructor takes no parameters.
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
