/*
 * Sets CarPresenter's MyHttpApis field: injectMembers takes a value from the stored provider on
 * each call and passes it to the static injectMyHttpApis, which the factory also calls directly.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  public static void injectMyHttpApis(CarPresenter instance, MyHttpApis myHttpApis) {
    // Writes the package-private field directly, so this class must stay in the presenter's
    // package.
    instance.myHttpApis = myHttpApis;
  }
}
