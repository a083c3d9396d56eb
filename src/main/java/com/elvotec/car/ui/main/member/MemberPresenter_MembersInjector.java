/*
 * Fills MemberPresenter's package-private myHttpApis field in one of two ways. injectMembers
 * fetches a value from the provider for an existing instance, and the static injectMyHttpApis sets
 * a given value directly, which MemberPresenter_Factory also uses.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberPresenter_MembersInjector implements MembersInjector<MemberPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public MemberPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<MemberPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new MemberPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(MemberPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * Plain field assignment that overwrites any earlier value.
   */
  public static void injectMyHttpApis(MemberPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
