/*
 * Adapts ApiModule.provideMyHttpClient to Dagger's Factory interface so the graph can request an
 * OkHttpClient. Each get() takes a builder from builderProvider and passes it, with the module, to
 * the static provideMyHttpClient. That method throws a NullPointerException if the module returns
 * null.
 */
package com.elvotec.car.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideMyHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public ApiModule_ProvideMyHttpClientFactory(ApiModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    // builderProvider.get() is called on every get(), so whether two clients share one builder
    // depends on that provider.
    return provideMyHttpClient(module, builderProvider.get());
  }

  public static ApiModule_ProvideMyHttpClientFactory create(ApiModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new ApiModule_ProvideMyHttpClientFactory(module, builderProvider);
  }

  /**
   * The static form lets callers that already hold a builder skip the provider and still get the
   * null check.
   */
  public static OkHttpClient provideMyHttpClient(ApiModule instance,
      OkHttpClient.Builder builder) {
    return Preconditions.checkNotNull(instance.provideMyHttpClient(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
