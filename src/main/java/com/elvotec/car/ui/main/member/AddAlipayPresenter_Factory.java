/*
 * Builds AddAlipayPresenter instances for Dagger. get() constructs the presenter with its
 * no-argument constructor, then fills myHttpApis from the provider through the members injector.
 * The provider is asked once for each get() call.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAlipayPresenter_Factory implements Factory<AddAlipayPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public AddAlipayPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public AddAlipayPresenter get() {
    AddAlipayPresenter instance = newInstance();
    AddAlipayPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static AddAlipayPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new AddAlipayPresenter_Factory(myHttpApisProvider);
  }

  public static AddAlipayPresenter newInstance() {
    return new AddAlipayPresenter();
  }
}
