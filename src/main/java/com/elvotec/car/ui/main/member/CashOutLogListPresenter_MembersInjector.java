/*
 * Fills CashOutLogListPresenter's MyHttpApis field, either from the stored provider in
 * injectMembers or from a value passed to the static method the factory uses.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashOutLogListPresenter_MembersInjector implements MembersInjector<CashOutLogListPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CashOutLogListPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<CashOutLogListPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new CashOutLogListPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(CashOutLogListPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(CashOutLogListPresenter instance, MyHttpApis myHttpApis) {
    // A direct field write, which needs this class in the presenter's package because the field
    // has no access modifier.
    instance.myHttpApis = myHttpApis;
  }
}
