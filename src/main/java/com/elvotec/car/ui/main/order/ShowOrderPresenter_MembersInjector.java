/*
 * Sets the myHttpApis field of an existing ShowOrderPresenter, taking the value from the provider
 * on each injectMembers call.
 */
package com.elvotec.car.ui.main.order;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowOrderPresenter_MembersInjector implements MembersInjector<ShowOrderPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ShowOrderPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<ShowOrderPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new ShowOrderPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(ShowOrderPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * Static so the factory can inject without an injector object. It writes the field directly, so
   * the field must stay visible to this package.
   */
  public static void injectMyHttpApis(ShowOrderPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
