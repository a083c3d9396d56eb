/*
 * Assigns a PasswordPresenter's package-visible myHttpApis field. The value comes either from the
 * stored provider through injectMembers or from a given value through the static helper the
 * factory uses.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordPresenter_MembersInjector implements MembersInjector<PasswordPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public PasswordPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<PasswordPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new PasswordPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(PasswordPresenter instance) {
    // The provider is looked up afresh on every call; reuse across presenters depends on the
    // provider's scope.
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(PasswordPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
