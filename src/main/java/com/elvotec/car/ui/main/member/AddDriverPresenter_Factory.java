/*
 * Builds AddDriverPresenter objects for injection: each get call creates a new presenter and fills
 * its API field from the provider, asking the provider once per call.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDriverPresenter_Factory implements Factory<AddDriverPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public AddDriverPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public AddDriverPresenter get() {
    AddDriverPresenter instance = newInstance();
    // Field injection follows construction because the constructor takes no arguments; the shared
    // static setter keeps the assignment in one place.
    AddDriverPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static AddDriverPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new AddDriverPresenter_Factory(myHttpApisProvider);
  }

  public static AddDriverPresenter newInstance() {
    return new AddDriverPresenter();
  }
}
