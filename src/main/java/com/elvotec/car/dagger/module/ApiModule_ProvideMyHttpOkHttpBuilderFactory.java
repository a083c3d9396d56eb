/*
 * Adapts ApiModule.provideMyHttpOkHttpBuilder to Dagger's Factory interface. The factory needs no
 * input besides the module. Both get() and the static provideMyHttpOkHttpBuilder call the module
 * method on every request and throw a NullPointerException if it returns null. No builder is
 * cached in this class.
 */
package com.elvotec.car.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideMyHttpOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final ApiModule module;

  public ApiModule_ProvideMyHttpOkHttpBuilderFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideMyHttpOkHttpBuilder(module);
  }

  public static ApiModule_ProvideMyHttpOkHttpBuilderFactory create(ApiModule module) {
    return new ApiModule_ProvideMyHttpOkHttpBuilderFactory(module);
  }

  public static OkHttpClient.Builder provideMyHttpOkHttpBuilder(ApiModule instance) {
    return Preconditions.checkNotNull(instance.provideMyHttpOkHttpBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
