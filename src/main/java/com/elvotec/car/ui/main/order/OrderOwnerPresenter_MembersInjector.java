/*
 * Fills the field-injected myHttpApis of an existing OrderOwnerPresenter. injectMembers takes a
 * fresh value from the stored provider on each call, and the static injectMyHttpApis does the
 * plain assignment that the factory also reuses.
 */
package com.elvotec.car.ui.main.order;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderOwnerPresenter_MembersInjector
    implements MembersInjector<OrderOwnerPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public OrderOwnerPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<OrderOwnerPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new OrderOwnerPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(OrderOwnerPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(OrderOwnerPresenter instance, MyHttpApis myHttpApis) {
    // Direct field write, which works because the field is package-private and this class shares
    // its package.
    instance.myHttpApis = myHttpApis;
  }
}
