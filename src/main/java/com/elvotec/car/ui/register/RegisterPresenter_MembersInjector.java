/*
 * Assigns the MyHttpApis dependency to an existing RegisterPresenter. injectMembers takes a value
 * from the provider on each call and delegates to the static injectMyHttpApis, which the factory
 * also calls directly. The direct field write works because the field is package-visible and this
 * class shares its package.
 */
package com.elvotec.car.ui.register;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPresenter_MembersInjector
    implements MembersInjector<RegisterPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public RegisterPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<RegisterPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new RegisterPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(RegisterPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
