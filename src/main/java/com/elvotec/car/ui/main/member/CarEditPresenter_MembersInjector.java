/*
 * Sets the field-injected dependency of an existing CarEditPresenter. injectMembers fetches from
 * the provider on each call, and the static injectMyHttpApis is also used by
 * CarEditPresenter_Factory.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarEditPresenter_MembersInjector implements MembersInjector<CarEditPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CarEditPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<CarEditPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new CarEditPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(CarEditPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the presenter's
   * package.
   */
  public static void injectMyHttpApis(CarEditPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
