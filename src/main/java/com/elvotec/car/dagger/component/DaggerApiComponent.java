/*
 * Implements ApiComponent as a chain of five providers. The OkHttp builder feeds the client, the
 * Retrofit builder and the client feed the Retrofit, and the Retrofit creates MyHttpApis. Nothing
 * is built when the component is constructed; the first myHttpApis() call pulls the whole chain.
 * Instances come only from builder() or create(), and both end in Builder.build().
 */
package com.elvotec.car.dagger.component;

import com.elvotec.car.dagger.module.ApiModule;
import com.elvotec.car.dagger.module.ApiModule_ProvideMyHttpClientFactory;
import com.elvotec.car.dagger.module.ApiModule_ProvideMyHttpOkHttpBuilderFactory;
import com.elvotec.car.dagger.module.ApiModule_ProvideMyHttpRetrofitBuilderFactory;
import com.elvotec.car.dagger.module.ApiModule_ProvideMyHttpRetrofitFactory;
import com.elvotec.car.dagger.module.ApiModule_ProvideMyHttpServiceFactory;
import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The API graph. Every binding is @GlobalApis, so each provider is wrapped in DoubleCheck and
 * the component hands out one MyHttpApis for its whole life.
 */
public final class DaggerApiComponent implements ApiComponent {
  private Provider<OkHttpClient.Builder> provideMyHttpOkHttpBuilderProvider;

  private Provider<Retrofit.Builder> provideMyHttpRetrofitBuilderProvider;

  private Provider<OkHttpClient> provideMyHttpClientProvider;

  private Provider<Retrofit> provideMyHttpRetrofitProvider;

  private Provider<MyHttpApis> provideMyHttpServiceProvider;

  private DaggerApiComponent(ApiModule apiModuleParam) {
    initialize(apiModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ApiComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApiModule apiModuleParam) {
    // Order matters: each provider is passed to a later factory as a constructor argument. It must
    // be assigned before the line that uses it, or that factory captures a null provider.
    this.provideMyHttpOkHttpBuilderProvider = DoubleCheck.provider(ApiModule_ProvideMyHttpOkHttpBuilderFactory.create(apiModuleParam));
    this.provideMyHttpRetrofitBuilderProvider = DoubleCheck.provider(ApiModule_ProvideMyHttpRetrofitBuilderFactory.create(apiModuleParam));
    this.provideMyHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideMyHttpClientFactory.create(apiModuleParam, provideMyHttpOkHttpBuilderProvider));
    this.provideMyHttpRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideMyHttpRetrofitFactory.create(apiModuleParam, provideMyHttpRetrofitBuilderProvider, provideMyHttpClientProvider));
    this.provideMyHttpServiceProvider = DoubleCheck.provider(ApiModule_ProvideMyHttpServiceFactory.create(apiModuleParam, provideMyHttpRetrofitProvider));
  }

  @Override
  public MyHttpApis myHttpApis() {
    // The first get() builds the client, the Retrofit and the service, and ApiModule.host() is
    // read at that moment. Later calls return the cached service.
    return provideMyHttpServiceProvider.get();
  }

  public static final class Builder {
    private ApiModule apiModule;

    private Builder() {
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public ApiComponent build() {
      // A missing module is replaced with a default ApiModule, so create() and builder().build()
      // give the same graph as App's explicit new ApiModule().
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerApiComponent(apiModule);
    }
  }
}
