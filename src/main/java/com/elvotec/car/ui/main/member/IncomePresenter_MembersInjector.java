/*
 * Sets myHttpApis on an existing IncomePresenter and reads the provider on every injectMembers
 * call. The static injectMyHttpApis is shared with IncomePresenter_Factory.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomePresenter_MembersInjector implements MembersInjector<IncomePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public IncomePresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<IncomePresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new IncomePresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(IncomePresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * A plain field assignment, possible because the field is package-private and this class is in
   * the same package.
   */
  public static void injectMyHttpApis(IncomePresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
