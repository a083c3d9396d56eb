/*
 * Builds LoginPresenter objects for the dependency graph: get() creates a bare presenter with
 * newInstance() and then fills its myHttpApis field through LoginPresenter_MembersInjector, taking
 * a fresh value from the provider on each call.
 */
package com.elvotec.car.ui.login;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public LoginPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance = newInstance();
    // The dependency is set after construction, so a presenter made by newInstance() alone has no
    // myHttpApis until this step runs.
    LoginPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new LoginPresenter_Factory(myHttpApisProvider);
  }

  public static LoginPresenter newInstance() {
    return new LoginPresenter();
  }
}
