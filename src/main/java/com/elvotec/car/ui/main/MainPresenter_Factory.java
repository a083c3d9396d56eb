/*
 * Builds MainPresenter objects by calling the no-argument constructor and then setting the HTTP
 * API field from a provider. Each get call returns a new presenter.
 */
package com.elvotec.car.ui.main;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public MainPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public MainPresenter get() {
    // The API field is set right after construction, so it is null only inside the constructor.
    MainPresenter instance = newInstance();
    MainPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new MainPresenter_Factory(myHttpApisProvider);
  }

  public static MainPresenter newInstance() {
    return new MainPresenter();
  }
}
