/*
 * Creates CarEditPresenter instances for Dagger. get builds one with the no-argument constructor
 * and then sets its myHttpApis field from the provider, the same step the members injector
 * performs.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarEditPresenter_Factory implements Factory<CarEditPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CarEditPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public CarEditPresenter get() {
    // Injection must follow construction because the dependency is a field, not a constructor
    // argument; each get call makes a fresh presenter and asks the provider again.
    CarEditPresenter instance = newInstance();
    CarEditPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static CarEditPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new CarEditPresenter_Factory(myHttpApisProvider);
  }

  public static CarEditPresenter newInstance() {
    return new CarEditPresenter();
  }
}
