/*
 * Builds the Retrofit-backed DatadogService. get() resolves the environment config from its
 * provider and passes it, with the gateway provider, to createDatadogService. That method
 * assembles an OkHttpClient with 30-second write and read timeouts, a logging interceptor and an
 * ApiKeyInterceptor built from the config. It then binds a Retrofit instance to a fixed gateway
 * base URL with a Moshi converter and creates the service proxy. Every get() call builds a new
 * client and a new proxy; nothing is cached between calls.
 */
package datadog;

import app.config.EnvironmentConfig;

import app.home.DatadogService;

import app.injection.BuildConfigProvider;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class DatadogServiceProvider implements Factory {
    public final GatewayProvider gatewayProvider;
    public final Provider<EnvironmentConfig> buildConfigProvider;

    public DatadogServiceProvider(GatewayProvider gatewayProvider, BuildConfigProvider buildConfigProvider) {
        this.gatewayProvider = gatewayProvider;
        this.buildConfigProvider = buildConfigProvider;
    }

    @Override // qs.b_2
    public final Object get() {
        return createDatadogService(this.gatewayProvider, this.buildConfigProvider.get());
    }

    public static DatadogService createDatadogService(GatewayProvider gatewayProvider, EnvironmentConfig environmentConfig) {
        // A null config throws here, before any HTTP client is built.
        Intrinsics.checkNotNullParameter(environmentConfig, "buildConfigResourcesProvider");
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
        Intrinsics.checkNotNullParameter(level, "<set-?>");
        // At level NONE the interceptor stays in the chain but logs neither requests nor
        // responses.
        loggingInterceptor.level(level);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        builder.writeTimeout(30L, timeUnit);
        builder.readTimeout(30L, timeUnit);
        // OkHttp runs application interceptors in the order they are added, so the logging
        // interceptor runs ahead of ApiKeyInterceptor.
        builder.addInterceptor(loggingInterceptor);
        builder.addInterceptor(new ApiKeyInterceptor(environmentConfig));
        OkHttpClient httpClient = builder.build();
        Retrofit.Builder builder2 = new Retrofit.Builder();
        builder2.baseUrl("https://datadog-gateway.shop.example/");
        builder2.client(httpClient);
        MoshiConverterFactory c = MoshiConverterFactory.create();
        builder2.addConverterFactory(c);
        // create returns an untyped Object here; the following check throws if it is null, and the
        // cast then turns it into the service type.
        Object b = builder2.build().create(DatadogService.class);
        Intrinsics.checkNotNullExpressionValue(b, "create(...)");
        return (DatadogService) b;
    }
}
