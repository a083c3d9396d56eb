/*
 * Dagger members injector for SystemPresenter. It holds a Provider of MyHttpApis, and
 * injectMembers writes one value from that provider into the presenter's myHttpApis field.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemPresenter_MembersInjector implements MembersInjector<SystemPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public SystemPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<SystemPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new SystemPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(SystemPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * Callers can also use this static method directly to set the field with a given instance,
   * without going through the provider.
   */
  public static void injectMyHttpApis(SystemPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
