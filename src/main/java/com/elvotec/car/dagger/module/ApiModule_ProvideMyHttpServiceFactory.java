/*
 * Adapts ApiModule.provideMyHttpService to Dagger's Factory interface so the graph can obtain
 * MyHttpApis. It combines the module with a Retrofit instance taken from retrofitProvider. The
 * static provideMyHttpService does the work and throws a NullPointerException if the module
 * returns null.
 */
package com.elvotec.car.dagger.module;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMyHttpServiceFactory implements Factory<MyHttpApis> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMyHttpServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyHttpApis get() {
    // The Retrofit instance is fetched from retrofitProvider on every get() before the module
    // turns it into a MyHttpApis. Nothing is cached in this class.
    return provideMyHttpService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideMyHttpServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMyHttpServiceFactory(module, retrofitProvider);
  }

  public static MyHttpApis provideMyHttpService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideMyHttpService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
