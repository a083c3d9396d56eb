/*
 * Sets the @Inject field myHttpApis on an already built DriverPresenter by plain assignment, which
 * is why that field cannot be private. injectMembers asks the provider for a value on each call;
 * the static injectMyHttpApis is also called directly by DriverPresenter_Factory.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverPresenter_MembersInjector implements MembersInjector<DriverPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public DriverPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<DriverPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new DriverPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(DriverPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(DriverPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
