package datadog;

import app.config.EnvironmentConfig;

import app.home.DatadogService;

import app.injection.BuildConfigProvider;

import dagger.internal.Factory;
import javax.inject.Provider;
import op1.Retrofit;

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

    /**
     * Builds a Datadog client with 30-second timeouts, no HTTP body logging, and an API key
     * interceptor built from the environment config.
     */
    public static DatadogService createDatadogService(GatewayProvider gatewayProvider, EnvironmentConfig environmentConfig) {
        Intrinsics.h(environmentConfig, "buildConfigResourcesProvider");
        jo1.a_2 loggingInterceptor = new jo1.a_2();
        // Level NONE keeps the logging interceptor from printing requests, which also keeps the
        // API key out of logs.
        jo1.a_2.a_3 level = jo1.a_2.a_3.NONE;
        Intrinsics.h(level, "<set-?>");
        loggingInterceptor.b = level;
        wn1.v_2.a_2 builder = new wn1.v_2.a_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.h(timeUnit, "unit");
        builder.w = xn1.b_2.b("timeout", 30L, timeUnit);
        builder.v = xn1.b_2.b("timeout", 30L, timeUnit);
        // Interceptors run in the order they are added, so the logger sees each request before the
        // API key is attached.
        builder.a(loggingInterceptor);
        builder.a(new ApiKeyInterceptor(environmentConfig));
        wn1.v_2 httpClient = new wn1.v_2(builder);
        Retrofit.Builder builder2 = new Retrofit.Builder();
        // Retrofit requires the base URL to end with a slash for relative paths to resolve beneath
        // it.
        builder2.baseUrl("https://datadog-gateway.shop.example/");
        builder2.a = httpClient;
        rp1.a_2 c = rp1.a_2.c();
        builder2.converterFactories.add(c);
        Object b = builder2.b().b(DatadogService.class);
        Intrinsics.g(b, "create(...)");
        return (DatadogService) b;
    }
}
