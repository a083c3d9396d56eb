/*
 * Fills the myHttpApis field of an existing AgreePresenter. injectMembers takes a fresh value from
 * the provider on each call. The static injectMyHttpApis sets a given value directly, and the
 * factory uses it right after construction.
 */
package com.elvotec.car.ui.agree;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreePresenter_MembersInjector implements MembersInjector<AgreePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public AgreePresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<AgreePresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new AgreePresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(AgreePresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(AgreePresenter instance, MyHttpApis myHttpApis) {
    // Writes the package-private field directly, which requires this class to share the
    // presenter's package.
    instance.myHttpApis = myHttpApis;
  }
}
