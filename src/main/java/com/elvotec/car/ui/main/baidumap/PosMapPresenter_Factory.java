/*
 * Dagger factory that builds a PosMapPresenter with its no-argument constructor, then sets its
 * myHttpApis field from the provider. Each get() makes a new presenter and asks the provider for
 * an API instance.
 */
package com.elvotec.car.ui.main.baidumap;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosMapPresenter_Factory implements Factory<PosMapPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public PosMapPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public PosMapPresenter get() {
    PosMapPresenter instance = newInstance();
    PosMapPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static PosMapPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new PosMapPresenter_Factory(myHttpApisProvider);
  }

  public static PosMapPresenter newInstance() {
    return new PosMapPresenter();
  }
}
