/*
 * Sets the API field on an existing AlipayPresenter; injectMembers asks the provider on each call
 * and delegates to the static setter the factory also calls.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlipayPresenter_MembersInjector implements MembersInjector<AlipayPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public AlipayPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<AlipayPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new AlipayPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(AlipayPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * Assigns the package-private field directly, so both classes must share a package.
   */
  public static void injectMyHttpApis(AlipayPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
