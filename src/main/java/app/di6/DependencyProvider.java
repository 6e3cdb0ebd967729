/*
 * Assembles a StoreHoursDependencies from four injected providers each time get is called. The
 * constructor only stores the providers and does not call them, so nothing is resolved until get
 * runs.
 */
package app.di6;

import app.common2.StringResolver;
import app.datetime.DateFormatter;
import app.featureflag.FeatureFlagProvider;
import app.locale.factory.ContextLocaleFactory;
import itemfilter.ItemFilterProvider;
import mapping2.ItemFilter;
import dagger.internal.Factory;
import javax.inject.Provider;
import beldaria.ConfigProvider;

public final class DependencyProvider implements Factory {
    public final Provider<DateFormatter> configProvider;
    public final Provider<FeatureFlagProvider> cacheProvider;
    public final Provider<StringResolver> scopeProvider;
    public final Provider<ItemFilter> presenterProvider;

    public DependencyProvider(ContextLocaleFactory contextLocaleFactory, Provider provider, ConfigProvider configProvider, ItemFilterProvider mapFilterProvider) {
        this.configProvider = contextLocaleFactory;
        this.cacheProvider = provider;
        this.scopeProvider = configProvider;
        this.presenterProvider = mapFilterProvider;
    }

    @Override
    public final Object get() {
        // Each call asks every provider once, in field order, and builds a new instance, so
        // nothing is cached here. The arguments are positional, so their order must match the
        // StoreHoursDependencies constructor.
        return new StoreHoursDependencies(
                this.configProvider.get(), this.cacheProvider.get(),
                this.scopeProvider.get(), this.presenterProvider.get()
        );
    }
}
