/*
 * Supplies the bindings that DaggerApiComponent chains into MyHttpApis. First comes an OkHttp
 * builder with 15-second connect and read timeouts, then the client built from it. Next is a
 * Retrofit on host() plus a slash, using Gson bodies and RxJava 2 call types, and last the
 * Retrofit-created MyHttpApis. Every method is @GlobalApis, so within one ApiComponent each runs
 * at most once.
 */
package com.elvotec.car.dagger.module;

import com.elvotec.car.dagger.scope.GlobalApis;
import com.elvotec.car.model.api.MyHttpApis;

import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The HTTP stack of MyHttpApis: OkHttp, Retrofit with Gson and RxJava 2, on the API server.
 */
@Module
public class ApiModule {

    /**
     * The address of the API server: the system property car.api.host, else the production one.
     */
    public static String host() {
        // Read only when the Retrofit is first built, so the property must be set before the first
        // myHttpApis() call to take effect.
        return System.getProperty("car.api.host", "https://app.rentcar.example");
    }

    @GlobalApis
    @Provides
    OkHttpClient.Builder provideMyHttpOkHttpBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS);
    }

    @GlobalApis
    @Provides
    Retrofit.Builder provideMyHttpRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @GlobalApis
    @Provides
    OkHttpClient provideMyHttpClient(OkHttpClient.Builder builder) {
        return builder.build();
    }

    @GlobalApis
    @Provides
    Retrofit provideMyHttpRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        // Retrofit rejects a base URL that does not end in a slash, so one is appended to host().
        return builder.baseUrl(host() + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @GlobalApis
    @Provides
    MyHttpApis provideMyHttpService(Retrofit retrofit) {
        return retrofit.create(MyHttpApis.class);
    }
}
