/*
 * Sets the myHttpApis field on an already built IncomeListPresenter. injectMembers asks the
 * provider each time it runs, and the static injectMyHttpApis is also what
 * IncomeListPresenter_Factory calls.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeListPresenter_MembersInjector implements MembersInjector<IncomeListPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public IncomeListPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<IncomeListPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new IncomeListPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(IncomeListPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(IncomeListPresenter instance, MyHttpApis myHttpApis) {
    // Direct assignment works because the field is package-private and this class shares its
    // package.
    instance.myHttpApis = myHttpApis;
  }
}
