/*
 * Produces LocationPresenter objects for dependency injection. get builds a presenter with the
 * no-argument constructor and then sets its myHttpApis field from the provider, so every call
 * returns a new, injected presenter.
 */
package com.elvotec.car.ui.main.car;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPresenter_Factory implements Factory<LocationPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public LocationPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public LocationPresenter get() {
    LocationPresenter instance = newInstance();
    // The provider is asked on each get; whether the same MyHttpApis comes back depends on how it
    // is scoped.
    LocationPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static LocationPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new LocationPresenter_Factory(myHttpApisProvider);
  }

  /**
   * Leaves myHttpApis unset; get fills it in.
   */
  public static LocationPresenter newInstance() {
    return new LocationPresenter();
  }
}
