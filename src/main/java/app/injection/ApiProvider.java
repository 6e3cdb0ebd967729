/*
 * Produces a new ComparisonStoreImpl on each get(), built around the Logger that the
 * LoggerProvider given at construction returns.
 */
package app.injection;

import app.comparison3.ComparisonStoreImpl;
import logging.Logger;
import provider.InstanceProvider;
import provider.Provider;
import app.configurator2.LoggerProvider;

public final class ApiProvider implements InstanceProvider {
    public final Provider<Logger> sourceProvider;

    public ApiProvider(AnalyticsConfig analyticsConfig, LoggerProvider loggerProvider) {
        this.sourceProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // The logger is fetched on each call rather than once at construction, so each store gets
        // whatever the LoggerProvider yields at that moment.
        Logger analyticsEventsRepository = this.sourceProvider.get();
        return new ComparisonStoreImpl(analyticsEventsRepository);
    }
}
