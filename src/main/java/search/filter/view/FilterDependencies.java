/*
 * A plain holder that keeps the collaborators a filter screen needs: providers for tracking,
 * logging, the filter store and string resolution, plus the search service, a resources factory
 * and a price formatter. Every field is final and set only by the constructor.
 */
package search.filter.view;

import app.analytics6.PairProvider;
import app.analytics6.Tracker;
import app.common2.StringResolver;
import app.configurator2.LoggerProvider;
import app.search.filter.ResourcesFactory;
import beldaria.ConfigProvider;

import logging.Logger;

import pricing.PriceFormatter;

import provider.Provider;

import search.SearchService;

import filterstore.FilterStoreFactory;

public final class FilterDependencies {
    public final Provider<Tracker> configProvider;
    public final Provider<Logger> analyticsProvider;
    public final SearchService searchService;
    public final Provider<FilterStoreFactory> filterStoreProvider;
    public final ResourcesFactory filterApi;
    public final Provider<StringResolver> experimentProvider;
    public final PriceFormatter priceFormatter;

    /**
     * filterStoreFactory comes in as a raw Provider, so its element type is not checked when it is
     * stored.
     */
    public FilterDependencies(PairProvider tracker, LoggerProvider logger, SearchService searchService, Provider filterStoreFactory, ResourcesFactory resourcesFactory, ConfigProvider stringResolver, PriceFormatter priceFormatter) {
        // The double cast changes the declared element type to Tracker without a runtime check; a
        // mismatch would only show up when a value is fetched and used as a Tracker.
        this.configProvider = (Provider<Tracker>) (Provider) tracker;
        // This compiles only because LoggerProvider is a Provider of Logger; the same holds for
        // ConfigProvider and StringResolver below.
        this.analyticsProvider = logger;
        this.searchService = searchService;
        this.filterStoreProvider = filterStoreFactory;
        this.filterApi = resourcesFactory;
        this.experimentProvider = stringResolver;
        this.priceFormatter = priceFormatter;
    }
}
