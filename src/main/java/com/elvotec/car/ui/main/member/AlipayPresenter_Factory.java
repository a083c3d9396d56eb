/*
 * Creates AlipayPresenter objects for injection; each get call builds a new presenter and then
 * sets its API field from the provider.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlipayPresenter_Factory implements Factory<AlipayPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public AlipayPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public AlipayPresenter get() {
    AlipayPresenter instance = newInstance();
    // Construction comes first, since the presenter's API field is set after the object exists,
    // not through its constructor.
    AlipayPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static AlipayPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new AlipayPresenter_Factory(myHttpApisProvider);
  }

  public static AlipayPresenter newInstance() {
    return new AlipayPresenter();
  }
}
