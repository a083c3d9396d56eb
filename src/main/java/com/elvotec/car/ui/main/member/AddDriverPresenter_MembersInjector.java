/*
 * Fills the API field of an already constructed AddDriverPresenter; injectMembers asks the
 * provider for a value on each call and hands it to the static setter, which the factory also
 * uses.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDriverPresenter_MembersInjector implements MembersInjector<AddDriverPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public AddDriverPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<AddDriverPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new AddDriverPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(AddDriverPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * Writes the package-private field directly, so the presenter must stay in this package.
   */
  public static void injectMyHttpApis(AddDriverPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
