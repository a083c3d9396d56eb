/*
 * Fills HomeOwnerPresenter's injected field. injectMembers asks the provider for a MyHttpApis and
 * assigns it through the static injectMyHttpApis, which the factory also calls directly after
 * construction.
 */
package com.elvotec.car.ui.main.home;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeOwnerPresenter_MembersInjector implements MembersInjector<HomeOwnerPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public HomeOwnerPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<HomeOwnerPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new HomeOwnerPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(HomeOwnerPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * Writes the package-visible field directly, so the presenter and this class must share a
   * package.
   */
  public static void injectMyHttpApis(HomeOwnerPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
