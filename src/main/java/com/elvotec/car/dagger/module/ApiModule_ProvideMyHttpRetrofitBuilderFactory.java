/*
 * Adapts ApiModule.provideMyHttpRetrofitBuilder to Dagger's Factory interface for
 * Retrofit.Builder. Every get() goes through the static provideMyHttpRetrofitBuilder, which calls
 * the module again each time and turns a null return into a NullPointerException. This class holds
 * nothing except the module reference.
 */
package com.elvotec.car.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMyHttpRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final ApiModule module;

  public ApiModule_ProvideMyHttpRetrofitBuilderFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return provideMyHttpRetrofitBuilder(module);
  }

  public static ApiModule_ProvideMyHttpRetrofitBuilderFactory create(ApiModule module) {
    return new ApiModule_ProvideMyHttpRetrofitBuilderFactory(module);
  }

  public static Retrofit.Builder provideMyHttpRetrofitBuilder(ApiModule instance) {
    return Preconditions.checkNotNull(instance.provideMyHttpRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
