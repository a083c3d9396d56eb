/*
 * Builds a ready MessagePresenter from a provider of MyHttpApis. get() calls the no-argument
 * constructor, then sets the API field through MessagePresenter_MembersInjector, asking the
 * provider for a value once per call.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public MessagePresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public MessagePresenter get() {
    MessagePresenter instance = newInstance();
    MessagePresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static MessagePresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new MessagePresenter_Factory(myHttpApisProvider);
  }

  /**
   * The presenter returned here still has a null myHttpApis.
   */
  public static MessagePresenter newInstance() {
    return new MessagePresenter();
  }
}
