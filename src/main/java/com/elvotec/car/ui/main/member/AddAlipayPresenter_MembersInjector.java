/*
 * Sets AddAlipayPresenter's injected field after construction. injectMembers takes a MyHttpApis
 * from the provider and passes it to the static injectMyHttpApis, which the factory also calls
 * directly. That method writes the package-visible field, so this class must stay in the
 * presenter's package.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAlipayPresenter_MembersInjector implements MembersInjector<AddAlipayPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public AddAlipayPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<AddAlipayPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new AddAlipayPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(AddAlipayPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(AddAlipayPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
