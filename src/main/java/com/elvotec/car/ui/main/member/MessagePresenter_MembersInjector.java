/*
 * Fills MessagePresenter's package-private myHttpApis field in one of two ways. injectMembers
 * fetches a value from the provider for an existing instance, and the static injectMyHttpApis sets
 * a given value directly, which MessagePresenter_Factory also uses.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagePresenter_MembersInjector implements MembersInjector<MessagePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public MessagePresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<MessagePresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new MessagePresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(MessagePresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * Plain field assignment that overwrites any earlier value.
   */
  public static void injectMyHttpApis(MessagePresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
