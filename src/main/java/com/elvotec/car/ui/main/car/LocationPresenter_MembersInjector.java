/*
 * Sets the injected myHttpApis field on a LocationPresenter that already exists. injectMembers
 * asks the provider for a value on each call. The static injectMyHttpApis does the assignment and
 * is also used by the factory.
 */
package com.elvotec.car.ui.main.car;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationPresenter_MembersInjector implements MembersInjector<LocationPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public LocationPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<LocationPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new LocationPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(LocationPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(LocationPresenter instance, MyHttpApis myHttpApis) {
    // The field is written directly, so this class and LocationPresenter must share a package.
    instance.myHttpApis = myHttpApis;
  }
}
