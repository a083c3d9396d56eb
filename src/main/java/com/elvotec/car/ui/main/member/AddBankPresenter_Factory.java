/*
 * Dagger factory for AddBankPresenter. get() builds the presenter through its no-argument
 * constructor, then fills myHttpApis by asking the provider on every call. Constructor creation
 * and field injection are separate steps, so newInstance alone returns a presenter whose API field
 * is still unset.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBankPresenter_Factory implements Factory<AddBankPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public AddBankPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public AddBankPresenter get() {
    AddBankPresenter instance = newInstance();
    // Field injection must follow construction, because the constructor takes no arguments and the
    // API field is assigned only here.
    AddBankPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static AddBankPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new AddBankPresenter_Factory(myHttpApisProvider);
  }

  public static AddBankPresenter newInstance() {
    return new AddBankPresenter();
  }
}
