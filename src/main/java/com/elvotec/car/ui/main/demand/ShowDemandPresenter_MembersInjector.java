/*
 * Sets the presenter's package-visible myHttpApis field for Dagger. injectMembers takes a value
 * from the provider on each call. The static injectMyHttpApis does the plain assignment, and the
 * factory calls it too.
 */
package com.elvotec.car.ui.main.demand;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowDemandPresenter_MembersInjector
    implements MembersInjector<ShowDemandPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ShowDemandPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<ShowDemandPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new ShowDemandPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(ShowDemandPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(ShowDemandPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
