/*
 * Builds presenters for Dagger: get creates one with the empty constructor and then fills its API
 * field from the provider, so each call returns a new presenter.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarListPresenter_Factory implements Factory<CarListPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CarListPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public CarListPresenter get() {
    CarListPresenter instance = newInstance();
    // Injection goes through the members injector's static method because the presenter takes the
    // API as a field, not as a constructor argument.
    CarListPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static CarListPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new CarListPresenter_Factory(myHttpApisProvider);
  }

  public static CarListPresenter newInstance() {
    return new CarListPresenter();
  }
}
