/*
 * Supplies OrderPresenter objects to Dagger: get builds one with the no-argument constructor, then
 * fills myHttpApis through OrderPresenter_MembersInjector from the stored provider, so each call
 * yields a new, wired presenter. newInstance on its own leaves myHttpApis null.
 */
package com.elvotec.car.ui.main.order;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public OrderPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public OrderPresenter get() {
    OrderPresenter instance = newInstance();
    OrderPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance ;
  }

  public static OrderPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new OrderPresenter_Factory(myHttpApisProvider);
  }

  public static OrderPresenter newInstance() {
    return new OrderPresenter();
  }
}
