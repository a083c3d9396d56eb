/*
 * Adapts ApiModule.provideMyHttpRetrofit to a Dagger Factory: get() takes a Retrofit.Builder and
 * an OkHttpClient from its providers and passes them to the module. It caches nothing itself.
 * DaggerApiComponent wraps it in DoubleCheck, so there the module method runs only once.
 */
package com.elvotec.car.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds the Retrofit through the module from a builder and a client pulled on every get().
 */
public final class ApiModule_ProvideMyHttpRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideMyHttpRetrofitFactory(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideMyHttpRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static ApiModule_ProvideMyHttpRetrofitFactory create(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideMyHttpRetrofitFactory(module, builderProvider, clientProvider);
  }

  public static Retrofit provideMyHttpRetrofit(ApiModule instance, Retrofit.Builder builder,
      OkHttpClient client) {
    // get() goes through this static method. A null Retrofit from the module becomes a
    // NullPointerException with this message, instead of reaching the creation of MyHttpApis.
    return Preconditions.checkNotNull(instance.provideMyHttpRetrofit(builder, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
