/*
 * Supplies one of two objects, depending on which constructor built it. Variant 0 returns a
 * Retrofit ChatRetrofitService. It uses a client derived from the shared OkHttp client with a
 * LocaleInterceptor, takes the virtual agent URL from EnvironmentConfig as base URL, and converts
 * bodies with the chat Moshi. Variant 1 builds a ConfiguratorPresentationMapper from price,
 * energy-label, currency and locale dependencies. The four provider fields are shared by both
 * variants, so their names fit only variant 0.
 */
package chat2;

import app.chat2.ChatRetrofitService;

import app.config.EnvironmentConfig;

import configurator.ConfiguratorPresentationMapper;

import currency.CurrencyFormatterFactory;

import energylabel.EnergyLabelMapperFactory;

import formatting.CurrencyFormatter;

import app.injection.BuildConfigProvider;

import kotlin.jvm.internal.Intrinsics;

import locale.LocaleManager;
import locale.LocaleManagerFactory;

import com.squareup.moshi.Moshi;

import network.OkHttpClientProvider;

import okhttp.OkHttpClient;

import pricing.PriceAndStockViewStateMapperFactory;

import app.product.mapping.EnergyLabelMapper;
import app.product.mapping.PriceAndStockViewStateMapper;
import productmapping.ProductBlockStatesMapper;

import provider.InstanceProvider;
import provider.Provider;

import retrofit2.Retrofit;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ApiServiceFactory implements InstanceProvider {
    public final int variant;
    /**
     * In variant 1, this field holds the currency formatter factory, moshiProvider the energy
     * label mapper factory and okHttpProvider the price mapper factory; localeProvider supplies a
     * LocaleManager in both variants.
     */
    public final Provider resourcesProvider;
    public final InstanceProvider moshiProvider;
    public final Provider localeProvider;
    public final Provider okHttpProvider;

    public ApiServiceFactory(ChatNetworkModule chatNetworkModule, BuildConfigProvider buildConfigProvider, ChatMoshiFactory chatMoshiFactory, LocaleManagerFactory localeManagerFactory, OkHttpClientProvider okHttpClientProvider) {
        variant = 0;
        this.resourcesProvider = buildConfigProvider;
        this.moshiProvider = chatMoshiFactory;
        this.localeProvider = localeManagerFactory;
        this.okHttpProvider = okHttpClientProvider;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                {
                    EnvironmentConfig environmentConfig = (EnvironmentConfig) this.resourcesProvider.get();
                    // The Moshi provider is cast to ChatMoshiFactory, so any other provider in
                    // that slot throws here; each get() on ChatMoshiFactory builds a new Moshi.
                    Moshi moshi = (Moshi) ((ChatMoshiFactory) this.moshiProvider).get();
                    LocaleManager localeManager = (LocaleManager) this.localeProvider.get();
                    OkHttpClient okHttpClient = (OkHttpClient) this.okHttpProvider.get();
                    // The null checks run after all four get() calls, so a failing provider
                    // surfaces first; the Moshi is not checked.
                    Intrinsics.checkNotNullParameter(environmentConfig, "buildConfigResourcesProvider");
                    Intrinsics.checkNotNullParameter(localeManager, "localeProvider");
                    Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                    // Chat client is the shared client plus the locale interceptor.
                    OkHttpClient.Builder clientBuilder = okHttpClient.newBuilder();
                    clientBuilder.a(new LocaleInterceptor(localeManager));
                    OkHttpClient chatClient = new OkHttpClient(clientBuilder);
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    retrofitBuilder.callFactory = chatClient;
                    // Retrofit's baseUrl rejects a URL with path segments unless it ends in a
                    // slash, and build() fails if no base URL was set.
                    retrofitBuilder.baseUrl(environmentConfig.virtualAgentUrl);
                    MoshiConverterFactory converterFactory = new MoshiConverterFactory(moshi);
                    retrofitBuilder.converterFactories.add(converterFactory);
                    // create returns a proxy implementing ChatRetrofitService whose calls go
                    // through chatClient and use the Moshi converter.
                    Object service = retrofitBuilder.build().create(ChatRetrofitService.class);
                    Intrinsics.g(service, "create(...)");
                    return (ChatRetrofitService) service;
                }
            default:
                {
                    // The price and energy-label mappers come from their factories, while
                    // ProductBlockStatesMapper is created directly, so each get() makes a new one.
                    PriceAndStockViewStateMapper priceMapper = (PriceAndStockViewStateMapper) ((PriceAndStockViewStateMapperFactory) this.okHttpProvider).get();
                    EnergyLabelMapper energyLabelMapper = (EnergyLabelMapper) ((EnergyLabelMapperFactory) this.moshiProvider).get();
                    ProductBlockStatesMapper blockStatesMapper = new ProductBlockStatesMapper();
                    CurrencyFormatter currencyFormatter = (CurrencyFormatter) this.resourcesProvider.get();
                    LocaleManager localeManager = (LocaleManager) this.localeProvider.get();
                    return new ConfiguratorPresentationMapper(priceMapper, energyLabelMapper, blockStatesMapper, currencyFormatter, localeManager);
                }
        }
    }

    /**
     * Maps the four factories onto the shared fields under the variant-0 names; get() reads them
     * back with matching casts.
     */
    public ApiServiceFactory(PriceAndStockViewStateMapperFactory priceMapperFactory, EnergyLabelMapperFactory energyLabelMapperFactory, CurrencyFormatterFactory currencyFormatterFactory, LocaleManagerFactory localeManagerFactory) {
        variant = 1;
        this.okHttpProvider = priceMapperFactory;
        this.moshiProvider = energyLabelMapperFactory;
        this.resourcesProvider = currencyFormatterFactory;
        this.localeProvider = localeManagerFactory;
    }
}
