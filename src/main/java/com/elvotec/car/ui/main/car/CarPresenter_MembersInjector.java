/*
 * Fills CarPresenter's injected myHttpApis field after construction. injectMembers takes a value
 * from the provider on each call, and CarPresenter_Factory.get also uses injectMyHttpApis.
 */
package com.elvotec.car.ui.main.car;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarPresenter_MembersInjector implements MembersInjector<CarPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CarPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<CarPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new CarPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(CarPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works because both classes are in the same
   * package.
   */
  public static void injectMyHttpApis(CarPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
