/*
 * Builds AgreePresenter instances for dependency injection. get() creates the presenter with its
 * no-argument constructor and then sets its myHttpApis field from the provider, so each call
 * yields a new presenter holding whatever API the provider returns at that moment.
 */
package com.elvotec.car.ui.agree;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreePresenter_Factory implements Factory<AgreePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public AgreePresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public AgreePresenter get() {
    AgreePresenter instance = newInstance();
    AgreePresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static AgreePresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new AgreePresenter_Factory(myHttpApisProvider);
  }

  public static AgreePresenter newInstance() {
    return new AgreePresenter();
  }
}
