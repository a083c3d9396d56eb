/*
 * Dagger members injector that fills PosMapPresenter's myHttpApis field. injectMembers takes a
 * value from the provider on each call, and PosMapPresenter_Factory also uses the static
 * injectMyHttpApis to set the field on a new instance.
 */
package com.elvotec.car.ui.main.baidumap;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosMapPresenter_MembersInjector implements MembersInjector<PosMapPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public PosMapPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<PosMapPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new PosMapPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(PosMapPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(PosMapPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
