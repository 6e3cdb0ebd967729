/*
 * Dagger factory whose get takes a DatadogService from the service provider and a Logger and
 * BuildConstants from the other two providers. From these it builds a new DatadogMetricRepository
 * on every call, and nothing is cached here.
 */
package app.home;

import app.config.BuildConstants;
import app.configurator2.LoggerProvider;
import app.injection.AnalyticsConfigProvider;

import datadog.DatadogServiceProvider;

import logging.Logger;

import dagger.internal.Factory;
import provider.Provider;

public final class HomeViewModelProvider implements Factory {
    public final Provider<BuildConstants> buildConstantsProvider;
    public final Provider<Logger> loggerProvider;
    public final DatadogServiceProvider source;

    public HomeViewModelProvider(DatadogServiceProvider datadogServiceProvider, LoggerProvider loggerProvider, AnalyticsConfigProvider analyticsConfigProvider) {
        this.source = datadogServiceProvider;
        this.loggerProvider = loggerProvider;
        // The analytics config provider serves as the BuildConstants provider.
        this.buildConstantsProvider = analyticsConfigProvider;
    }

    @Override
    public final Object get() {
        // The source provider's result is untyped and is cast to DatadogService here.
        DatadogService datadogService = (DatadogService) this.source.get();
        Logger logger = this.loggerProvider.get();
        BuildConstants buildConstants = this.buildConstantsProvider.get();
        return new DatadogMetricRepository(datadogService, logger, buildConstants);
    }
}
