/*
 * Provides ShowDemandPresenter instances for Dagger. Each get() creates a new presenter with the
 * no-argument constructor. It then sets myHttpApis with a fresh provider lookup, through the same
 * static helper used by the members injector.
 */
package com.elvotec.car.ui.main.demand;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowDemandPresenter_Factory implements Factory<ShowDemandPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ShowDemandPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public ShowDemandPresenter get() {
    ShowDemandPresenter instance = newInstance();
    // Without this step the presenter's API field would stay null, and both requests would fail.
    ShowDemandPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static ShowDemandPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new ShowDemandPresenter_Factory(myHttpApisProvider);
  }

  public static ShowDemandPresenter newInstance() {
    return new ShowDemandPresenter();
  }
}
