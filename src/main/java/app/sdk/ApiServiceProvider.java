/*
 * Dagger factory that builds a Retrofit service typed as DeeplinkViewModel. The base URL comes
 * from EnvironmentConfig, bodies go through a Moshi converter, and calls are created by
 * ProviderBackedInterceptor from a Lazy over the OkHttpClient provider. A new Retrofit is built on
 * every get.
 */
package app.sdk;

import app.config.EnvironmentConfig;

import app.configurator2.LoggerProvider;

import app.injection.BuildConfigProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import provider.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ApiServiceProvider implements Factory {
    public final Provider<EnvironmentConfig> buildConfigProvider;
    public final Provider<OkHttpClient> httpClientProvider;

    public ApiServiceProvider(ArPhotoNavigationCommand arPhotoNavigationCommand, BuildConfigProvider buildConfigProvider, LoggerProvider loggerProvider) {
        this.buildConfigProvider = buildConfigProvider;
        this.httpClientProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        EnvironmentConfig environmentConfig = this.buildConfigProvider.get();
        // The client provider is wrapped here rather than fetched; ProviderBackedInterceptor reads
        // the client only inside newCall, when a request is made.
        Lazy httpClient = DoubleCheck.a(this.httpClientProvider);
        Intrinsics.checkNotNullParameter(environmentConfig, "buildConfigResourcesProvider");
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.callFactory(new ProviderBackedInterceptor(httpClient));
        MoshiConverterFactory converterFactory = MoshiConverterFactory.create();
        builder.addConverterFactory(converterFactory);
        // Retrofit's baseUrl throws IllegalArgumentException when the URL cannot be parsed or its
        // path does not end in a slash, so a malformed configuration fails at this line.
        builder.baseUrl(environmentConfig.baseUrl);
        Object service = builder.build().create(DeeplinkViewModel.class);
        Intrinsics.g(service, "create(...)");
        return (DeeplinkViewModel) service;
    }
}
