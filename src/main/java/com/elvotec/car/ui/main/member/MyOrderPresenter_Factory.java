/*
 * Builds MyOrderPresenter through its no-arg constructor, then sets myHttpApis through
 * MyOrderPresenter_MembersInjector. Each get call creates a new presenter and asks the provider
 * for a MyHttpApis value, so the presenter is never shared between calls.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderPresenter_Factory implements Factory<MyOrderPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public MyOrderPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public MyOrderPresenter get() {
    MyOrderPresenter instance = newInstance();
    MyOrderPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static MyOrderPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new MyOrderPresenter_Factory(myHttpApisProvider);
  }

  public static MyOrderPresenter newInstance() {
    return new MyOrderPresenter();
  }
}
