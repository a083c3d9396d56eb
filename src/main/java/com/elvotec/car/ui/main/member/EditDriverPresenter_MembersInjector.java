/*
 * Sets the API field on a presenter that already exists. injectMembers takes a value from the
 * stored provider on each call. The static injectMyHttpApis writes a given object directly, and
 * the factory uses that static method.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditDriverPresenter_MembersInjector implements MembersInjector<EditDriverPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public EditDriverPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<EditDriverPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new EditDriverPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(EditDriverPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(EditDriverPresenter instance, MyHttpApis myHttpApis) {
    // The field has package access, so this assignment only compiles from the same package.
    instance.myHttpApis = myHttpApis;
  }
}
