/*
 * Builds BankPresenter instances for the dependency graph. get creates one through the no-argument
 * constructor and then sets myHttpApis, asking the provider again on every call. create wraps a
 * provider, and newInstance returns a presenter with no API set.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class should be in the same package as the @Inject annotated constructor.
 *
 * <p>GENERATED CODE DO NOT MODIFY
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankPresenter_Factory implements Factory<BankPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public BankPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public BankPresenter get() {
    BankPresenter instance = newInstance();
    BankPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static BankPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new BankPresenter_Factory(myHttpApisProvider);
  }

  public static BankPresenter newInstance() {
    return new BankPresenter();
  }
}
