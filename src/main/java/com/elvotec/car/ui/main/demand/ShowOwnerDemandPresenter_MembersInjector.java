/*
 * Fills ShowOwnerDemandPresenter's injected MyHttpApis field. injectMembers takes the value from
 * the stored provider, and the static injectMyHttpApis takes a given instance, which is the path
 * the factory uses.
 */
package com.elvotec.car.ui.main.demand;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowOwnerDemandPresenter_MembersInjector implements MembersInjector<ShowOwnerDemandPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ShowOwnerDemandPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<ShowOwnerDemandPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new ShowOwnerDemandPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(ShowOwnerDemandPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(ShowOwnerDemandPresenter instance, MyHttpApis myHttpApis) {
    // A direct field write, which works because the field is package-private and this class is in
    // the same package.
    instance.myHttpApis = myHttpApis;
  }
}
