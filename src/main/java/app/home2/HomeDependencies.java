/*
 * Supplies a new HomeViewStateMapper on each get() call. The mapper is built from a string
 * resolver, a date formatter, feature flags and a context locale factory, each pulled from one of
 * four stored providers at that moment. Nothing is cached, so repeated calls resolve all four
 * providers again.
 */
package app.home2;

import beldaria.ConfigProvider;
import app.datetime.DateFormatter;
import datetime.DateFormatterProvider;
import eu.telmetix.shop.presentation.home.HomeViewStateMapper;
import app.featureflag.FeatureFlagProvider;
import localedi.ContextLocaleFactoryProvider;
import app.locale.factory.ContextLocaleFactory;
import provider.InstanceProvider;
import provider.Provider;
import app.common2.StringResolver;

public final class HomeDependencies implements InstanceProvider {
    public final Provider<StringResolver> stringResolverProvider;

    public final DateFormatterProvider dateFormatterProvider;

    public final Provider<FeatureFlagProvider> featureFlagProvider;

    public final Provider<ContextLocaleFactory> contextLocaleFactoryProvider;

    public HomeDependencies(ConfigProvider stringResolverProvider, DateFormatterProvider dateFormatterProvider, Provider featureFlagProvider, ContextLocaleFactoryProvider contextLocaleFactoryProvider) {
        this.stringResolverProvider = stringResolverProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.contextLocaleFactoryProvider = contextLocaleFactoryProvider;
    }

    @Override
    public final Object get() {
        StringResolver stringResolver = stringResolverProvider.get();
        // DateFormatterProvider is not a generic Provider, so its result is cast; anything other
        // than a DateFormatter throws ClassCastException here.
        DateFormatter dateFormatter = (DateFormatter) dateFormatterProvider.get();
        FeatureFlagProvider featureFlags = featureFlagProvider.get();
        ContextLocaleFactory contextLocaleFactory = contextLocaleFactoryProvider.get();
        // Arguments are positional and must follow the order of HomeViewStateMapper's constructor
        // parameters.
        return new HomeViewStateMapper(stringResolver, dateFormatter, featureFlags, contextLocaleFactory);
    }
}
