/*
 * Gathers what the filter feature is built from: providers for the tracker, logger, search data
 * source, string resolver and feature flags, plus the filter config, the config provider and the
 * service and resources factories. The constructor only stores the arguments and calls no get, so
 * each provider is resolved later by whoever reads its field.
 */
package app.search.filter;

import app.analytics6.PairProvider;
import app.analytics6.Tracker;
import app.common2.StringResolver;
import app.configuration.FilterConfig;
import app.configurator2.LoggerProvider;
import app.featureflag.FeatureFlagProvider;
import app.resources.StringResolverProvider;
import app.searchdata.SearchDataSource;
import beldaria.ConfigProvider;

import logging.Logger;

import provider.Provider;

public final class FilterModule {
    public final Provider<Tracker> trackerProvider;
    public final Provider<Logger> loggerProvider;
    public final FilterConfig filterConfig;
    public final ServiceFactory serviceFactory;
    public final Provider<SearchDataSource> searchDataSourceProvider;
    public final ResourcesFactory resourcesFactory;
    public final Provider<StringResolver> stringResolverProvider;
    public final ConfigProvider configProvider;
    public final Provider<FeatureFlagProvider> featureFlagProvider;

    public FilterModule(PairProvider pairProvider, LoggerProvider loggerProvider, FilterConfig filterConfig, ServiceFactory serviceFactory, Provider searchDataSourceProvider, ResourcesFactory resourcesFactory, StringResolverProvider stringResolverProvider, ConfigProvider configProvider, Provider featureFlagProvider) {
        // The pair provider is cast to a Tracker provider without a check. A wrong element type
        // shows up only as a ClassCastException when a caller uses the value returned by get.
        this.trackerProvider = (Provider<Tracker>) (Provider) pairProvider;
        this.loggerProvider = loggerProvider;
        this.filterConfig = filterConfig;
        this.serviceFactory = serviceFactory;
        this.searchDataSourceProvider = searchDataSourceProvider;
        this.resourcesFactory = resourcesFactory;
        this.stringResolverProvider = stringResolverProvider;
        this.configProvider = configProvider;
        this.featureFlagProvider = featureFlagProvider;
    }
}
