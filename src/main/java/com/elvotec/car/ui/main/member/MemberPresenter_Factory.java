/*
 * Builds a ready MemberPresenter from a provider of MyHttpApis. get() calls the no-argument
 * constructor, then sets the API field through MemberPresenter_MembersInjector, asking the
 * provider for a value once per call.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberPresenter_Factory implements Factory<MemberPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public MemberPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public MemberPresenter get() {
    MemberPresenter instance = newInstance();
    MemberPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static MemberPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new MemberPresenter_Factory(myHttpApisProvider);
  }

  /**
   * The presenter returned here still has a null myHttpApis.
   */
  public static MemberPresenter newInstance() {
    return new MemberPresenter();
  }
}
