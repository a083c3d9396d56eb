/*
 * Dagger factory for ShowOrderPresenter. Each get() creates a new presenter through the
 * no-argument constructor and then sets its myHttpApis from the provider, using the members
 * injector's static helper.
 */
package com.elvotec.car.ui.main.order;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowOrderPresenter_Factory implements Factory<ShowOrderPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ShowOrderPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public ShowOrderPresenter get() {
    ShowOrderPresenter instance = newInstance();
    // Injection follows construction, so the field is filled before get returns.
    ShowOrderPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static ShowOrderPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new ShowOrderPresenter_Factory(myHttpApisProvider);
  }

  public static ShowOrderPresenter newInstance() {
    return new ShowOrderPresenter();
  }
}
