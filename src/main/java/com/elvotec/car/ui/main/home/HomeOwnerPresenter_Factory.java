/*
 * Creates a HomeOwnerPresenter for dependency injection. Each get() builds a new instance with the
 * no-argument constructor, then sets its myHttpApis field from the provider through
 * HomeOwnerPresenter_MembersInjector, so every instance gets its own provider lookup.
 */
package com.elvotec.car.ui.main.home;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeOwnerPresenter_Factory implements Factory<HomeOwnerPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public HomeOwnerPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public HomeOwnerPresenter get() {
    HomeOwnerPresenter instance = newInstance();
    HomeOwnerPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static HomeOwnerPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new HomeOwnerPresenter_Factory(myHttpApisProvider);
  }

  public static HomeOwnerPresenter newInstance() {
    return new HomeOwnerPresenter();
  }
}
