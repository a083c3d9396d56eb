/*
 * Builds ShowOwnerDemandPresenter for dependency injection. get() constructs it with the
 * no-argument constructor, then fills its MyHttpApis field from the provider through the members
 * injector's static method. The provider is queried again on every get().
 */
package com.elvotec.car.ui.main.demand;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowOwnerDemandPresenter_Factory implements Factory<ShowOwnerDemandPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ShowOwnerDemandPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public ShowOwnerDemandPresenter get() {
    ShowOwnerDemandPresenter instance = newInstance();
    ShowOwnerDemandPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static ShowOwnerDemandPresenter_Factory create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new ShowOwnerDemandPresenter_Factory(myHttpApisProvider);
  }

  /**
   * Returns a presenter whose myHttpApis field is still unset; it must be injected before any
   * request is made.
   */
  public static ShowOwnerDemandPresenter newInstance() {
    return new ShowOwnerDemandPresenter();
  }
}
