/*
 * Assigns the API dependency to CarAddPresenter's field, either through injectMembers with the
 * stored provider or through the static injectMyHttpApis that the factory calls.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAddPresenter_MembersInjector implements MembersInjector<CarAddPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CarAddPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<CarAddPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new CarAddPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(CarAddPresenter instance) {
    // Asks the provider on each call, so whether instances share one API object depends on how the
    // provider is bound.
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(CarAddPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
