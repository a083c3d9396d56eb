/*
 * Sets the MyHttpApis dependency on a WelcomeGuidePresenter that is already built. injectMembers
 * takes the value from its provider on every call, and the static injectMyHttpApis performs the
 * single field write that the factory also calls.
 */
package com.elvotec.car.ui.login;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeGuidePresenter_MembersInjector implements MembersInjector<WelcomeGuidePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public WelcomeGuidePresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<WelcomeGuidePresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new WelcomeGuidePresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(WelcomeGuidePresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(WelcomeGuidePresenter instance, MyHttpApis myHttpApis) {
    // The field is package-visible, so this assignment only compiles from the same package.
    instance.myHttpApis = myHttpApis;
  }
}
