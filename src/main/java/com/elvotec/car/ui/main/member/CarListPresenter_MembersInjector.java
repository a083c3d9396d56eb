/*
 * Writes the API object from the provider into the presenter's package-visible myHttpApis field,
 * either for a given instance through injectMembers or directly through the static method that the
 * factory also calls.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarListPresenter_MembersInjector implements MembersInjector<CarListPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CarListPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<CarListPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new CarListPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(CarListPresenter instance) {
    // Each call asks the provider again, so which instance is set depends on the provider's own
    // scoping.
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(CarListPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
