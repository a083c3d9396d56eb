/*
 * Supplies WelcomeGuidePresenter instances: each get() builds a new presenter and then sets its
 * myHttpApis field through WelcomeGuidePresenter_MembersInjector, using the value the provider
 * returns at that moment.
 */
package com.elvotec.car.ui.login;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeGuidePresenter_Factory implements Factory<WelcomeGuidePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public WelcomeGuidePresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public WelcomeGuidePresenter get() {
    WelcomeGuidePresenter instance = newInstance();
    // Until this assignment the presenter has no API client, so getBanner would fail on an
    // instance that came only from newInstance().
    WelcomeGuidePresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static WelcomeGuidePresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new WelcomeGuidePresenter_Factory(myHttpApisProvider);
  }

  public static WelcomeGuidePresenter newInstance() {
    return new WelcomeGuidePresenter();
  }
}
