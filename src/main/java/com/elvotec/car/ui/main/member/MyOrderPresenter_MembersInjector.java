/*
 * Supplies a MyOrderPresenter's myHttpApis field from a provider. It does this either through
 * injectMembers on an existing instance or through the static injectMyHttpApis helper, which can
 * be called right after construction.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderPresenter_MembersInjector implements MembersInjector<MyOrderPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public MyOrderPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<MyOrderPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new MyOrderPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(MyOrderPresenter instance) {
    // Each call asks the provider again, so whether instances share one API object depends on the
    // provider's scoping.
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(MyOrderPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
