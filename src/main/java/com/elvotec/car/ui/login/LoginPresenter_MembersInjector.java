/*
 * Sets the MyHttpApis dependency on a LoginPresenter that already exists by writing its
 * package-visible myHttpApis field. injectMembers takes the value from its provider on every call,
 * while the static injectMyHttpApis is the single assignment the factory also reuses.
 */
package com.elvotec.car.ui.login;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public LoginPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new LoginPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(LoginPresenter instance, MyHttpApis myHttpApis) {
    // A plain field write that replaces any value already stored there.
    instance.myHttpApis = myHttpApis;
  }
}
