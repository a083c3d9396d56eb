/*
 * Creates OrderOwnerPresenter instances for dependency injection. get builds a fresh presenter on
 * every call through the no-argument constructor. It then fills the presenter's myHttpApis field
 * from the stored provider through the members injector's static method.
 */
package com.elvotec.car.ui.main.order;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderOwnerPresenter_Factory implements Factory<OrderOwnerPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public OrderOwnerPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public OrderOwnerPresenter get() {
    OrderOwnerPresenter instance = newInstance();
    OrderOwnerPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static OrderOwnerPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new OrderOwnerPresenter_Factory(myHttpApisProvider);
  }

  /**
   * Returns a presenter with no API injected.
   */
  public static OrderOwnerPresenter newInstance() {
    return new OrderOwnerPresenter();
  }
}
