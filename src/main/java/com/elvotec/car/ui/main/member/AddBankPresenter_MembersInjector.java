/*
 * Dagger members injector that sets AddBankPresenter's myHttpApis field. injectMembers asks the
 * stored provider for a value on each call. The static injectMyHttpApis writes the field directly
 * and is also used by AddBankPresenter_Factory.get after construction.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBankPresenter_MembersInjector implements MembersInjector<AddBankPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public AddBankPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<AddBankPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new AddBankPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(AddBankPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(AddBankPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
