/*
 * Builds CarOwnerOrderPresenter instances for Dagger. get() creates one with the no-argument
 * constructor, then sets its myHttpApis field from the provider through
 * CarOwnerOrderPresenter_MembersInjector. Each get() call makes a new presenter and asks the
 * provider again.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarOwnerOrderPresenter_Factory implements Factory<CarOwnerOrderPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CarOwnerOrderPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public CarOwnerOrderPresenter get() {
    CarOwnerOrderPresenter instance = newInstance();
    CarOwnerOrderPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static CarOwnerOrderPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new CarOwnerOrderPresenter_Factory(myHttpApisProvider);
  }

  public static CarOwnerOrderPresenter newInstance() {
    return new CarOwnerOrderPresenter();
  }
}
