/*
 * Sets BankPresenter's myHttpApis field on an existing instance. injectMembers takes the value
 * from the stored provider, and the static injectMyHttpApis, which the factory uses, takes a given
 * value. The field is written directly, so this class must stay in BankPresenter's package.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankPresenter_MembersInjector implements MembersInjector<BankPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public BankPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<BankPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new BankPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(BankPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(BankPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
