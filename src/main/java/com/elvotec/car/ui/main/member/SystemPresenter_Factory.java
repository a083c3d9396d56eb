/*
 * Creates SystemPresenter instances for injection: get calls newInstance and then sets myHttpApis
 * through SystemPresenter_MembersInjector, using a value from the provider.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemPresenter_Factory implements Factory<SystemPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public SystemPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public SystemPresenter get() {
    SystemPresenter instance = newInstance();
    // Done after construction because the presenter receives the API as a field, not as a
    // constructor argument.
    SystemPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static SystemPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new SystemPresenter_Factory(myHttpApisProvider);
  }

  public static SystemPresenter newInstance() {
    return new SystemPresenter();
  }
}
