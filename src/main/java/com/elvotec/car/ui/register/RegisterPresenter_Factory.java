/*
 * Dagger factory for RegisterPresenter. get() builds a new presenter with the no-argument
 * constructor, then fills its API field from the provider through the members injector's static
 * helper, so each call yields a fresh instance.
 */
package com.elvotec.car.ui.register;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public RegisterPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public RegisterPresenter get() {
    RegisterPresenter instance = newInstance();
    // Injection follows construction, so the field is still null while the constructor runs.
    RegisterPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static RegisterPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new RegisterPresenter_Factory(myHttpApisProvider);
  }

  public static RegisterPresenter newInstance() {
    return new RegisterPresenter();
  }
}
