/*
 * Sets HomePresenter's injected field: injectMembers takes a MyHttpApis from the provider and
 * hands it to the static injectMyHttpApis, which the factory also calls directly for new
 * instances.
 */
package com.elvotec.car.ui.main.home;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public HomePresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<HomePresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new HomePresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * Assigns the field directly, which compiles because the field is package-private and this class
   * shares its package; calling it again overwrites the earlier value.
   */
  public static void injectMyHttpApis(HomePresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
