/*
 * Builds PasswordPresenter instances: get constructs one through newInstance and then assigns
 * myHttpApis from the provider, the same field injection the members injector performs.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordPresenter_Factory implements Factory<PasswordPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public PasswordPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public PasswordPresenter get() {
    PasswordPresenter instance = newInstance();
    // Field injection must follow construction, so myHttpApis is null only between these two
    // lines.
    PasswordPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static PasswordPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new PasswordPresenter_Factory(myHttpApisProvider);
  }

  public static PasswordPresenter newInstance() {
    return new PasswordPresenter();
  }
}
