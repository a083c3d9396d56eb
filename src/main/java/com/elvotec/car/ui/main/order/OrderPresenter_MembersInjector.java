/*
 * Fills OrderPresenter's injected field: injectMembers reads the provider on each run and
 * delegates to the static injectMyHttpApis, which OrderPresenter_Factory.get also calls. Writing
 * the field directly works because it is package-private and both classes share OrderPresenter's
 * package.
 */
package com.elvotec.car.ui.main.order;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPresenter_MembersInjector implements MembersInjector<OrderPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public OrderPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<OrderPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
      return new OrderPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(OrderPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(OrderPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
