/*
 * Sets MainPresenter's HTTP API field from a provider, either through injectMembers or through the
 * static helper with a given value.
 */
package com.elvotec.car.ui.main;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public MainPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<MainPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new MainPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * Assigns the package-visible field as given, with no null check.
   */
  public static void injectMyHttpApis(MainPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
