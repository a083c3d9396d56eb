/*
 * Fills CarOwnerOrderPresenter's myHttpApis field for Dagger. injectMembers takes a fresh value
 * from the provider on each call and assigns it through injectMyHttpApis, which the factory also
 * calls right after construction.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarOwnerOrderPresenter_MembersInjector implements MembersInjector<CarOwnerOrderPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CarOwnerOrderPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<CarOwnerOrderPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new CarOwnerOrderPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(CarOwnerOrderPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class has to stay in the presenter's
   * package.
   */
  public static void injectMyHttpApis(CarOwnerOrderPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
