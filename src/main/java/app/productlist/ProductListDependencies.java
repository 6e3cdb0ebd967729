/*
 * Holder of the ten providers that ProductListComponentFactory reads when it creates a
 * CalroRelViewModel. It only stores them and resolves nothing itself, so every get() happens
 * later, at create time.
 */
package app.productlist;

import app.analytics6.Tracker;
import analytics.TrackerProvider;

import app.configurator2.LoggerProvider;

import holders.RepositoryHolderProvider;

import app.home.MetricReporter;

import locating.LocationProviderProvider;

import app.location2.LocationProvider;

import logging.Logger;

import metrics.MetricReporterProvider;

import javax.inject.Provider;

import searchproviders.StockAvailabilitySorterProvider;
import searchproviders.StoreQueryUseCaseProvider;
import searchproviders.StoreSearchFilterProvider;

import stock.StoreStockMapperProvider;

import stockinput.StoreStockInputProvider;

public final class ProductListDependencies {
    /**
     * Stored through an unchecked cast of TrackerProvider, so the Tracker type is only checked
     * when a value is actually used.
     */
    public final Provider<Tracker> trackerProvider;
    public final Provider<Logger> loggerProvider;
    /**
     * This field and the next five keep their concrete provider types; the factory casts each of
     * their get() results to the type the view model needs.
     */
    public final RepositoryHolderProvider repositoryHolderProvider;
    public final StoreQueryUseCaseProvider storeQueryUseCaseProvider;
    public final StoreSearchFilterProvider storeSearchFilterProvider;
    public final StockAvailabilitySorterProvider stockAvailabilitySorterProvider;
    /**
     * The metric reporter and location providers, like the logger provider, are already typed
     * Provider fields, so their values need no cast.
     */
    public final Provider<MetricReporter> metricReporterProvider;
    public final StoreStockInputProvider storeStockInputProvider;
    public final StoreStockMapperProvider storeStockMapperProvider;
    public final Provider<LocationProvider> locationProviderProvider;

    /**
     * Construction only copies references, so it succeeds even when a provider would later fail or
     * return the wrong type.
     */
    public ProductListDependencies(TrackerProvider trackerProvider, LoggerProvider loggerProvider, RepositoryHolderProvider repositoryHolderProvider, StoreQueryUseCaseProvider storeQueryUseCaseProvider, StoreSearchFilterProvider storeSearchFilterProvider, StockAvailabilitySorterProvider stockAvailabilitySorterProvider, MetricReporterProvider metricReporterProvider, StoreStockInputProvider storeStockInputProvider, StoreStockMapperProvider storeStockMapperProvider, LocationProviderProvider locationProviderProvider) {
        // The double cast through raw Provider sidesteps the generic check, so a provider yielding
        // another type is not rejected here.
        this.trackerProvider = (Provider<Tracker>) (Provider) trackerProvider;
        this.loggerProvider = loggerProvider;
        this.repositoryHolderProvider = repositoryHolderProvider;
        this.storeQueryUseCaseProvider = storeQueryUseCaseProvider;
        this.storeSearchFilterProvider = storeSearchFilterProvider;
        this.stockAvailabilitySorterProvider = stockAvailabilitySorterProvider;
        this.metricReporterProvider = metricReporterProvider;
        this.storeStockInputProvider = storeStockInputProvider;
        this.storeStockMapperProvider = storeStockMapperProvider;
        this.locationProviderProvider = locationProviderProvider;
    }
}
