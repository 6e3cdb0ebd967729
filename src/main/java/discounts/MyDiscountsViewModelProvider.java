/*
 * Dagger factory that builds a new MyDiscountsViewModel on each get() from six injected providers.
 * Every dependency is fetched at call time, so whether instances are shared is decided upstream.
 */
package discounts;

import app.analytics6.Tracker;
import app.analytics6.TrackerProvider;
import app.auth.AuthorizationHeaderProvider;
import app.auth.RepositoryFactory;
import app.common2.StringResolver;
import app.configurator2.LoggerProvider;
import app.di2.ComposedFactory;
import app.di2.ProductLinkBuilder;
import app.home.MetricReporter;
import app.metrics.MetricReporterProvider;
import dagger.internal.Factory;
import eu.telmetix.shop.presentation.gartatec.mydiscounts.MyDiscountsViewModel;
import javax.inject.Provider;
import logging.Logger;
import beldaria.ConfigProvider;

public final class MyDiscountsViewModelProvider implements Factory {
    /**
     * The generic type, not the field name, says what each provider yields; repository yields a
     * Tracker, for example.
     */
    public final Provider<Tracker> repository;
    public final Provider<Logger> priceFormatter;
    public final Provider<AuthorizationHeaderProvider> tracker;
    public final Provider<ProductLinkBuilder> userSession;
    public final Provider<StringResolver> featureFlags;
    public final Provider<MetricReporter> resources;

    /**
     * Parameters are stored in order, so this signature decides which upstream factory feeds each
     * view-model argument.
     */
    public MyDiscountsViewModelProvider(TrackerProvider trackerProvider, LoggerProvider loggerProvider, RepositoryFactory repositoryFactory, ComposedFactory composedFactory, ConfigProvider configProvider, MetricReporterProvider metricReporterProvider) {
        this.repository = trackerProvider;
        this.priceFormatter = loggerProvider;
        this.tracker = repositoryFactory;
        this.userSession = composedFactory;
        this.featureFlags = configProvider;
        this.resources = metricReporterProvider;
    }

    @Override
    public final Object get() {
        // Values are passed as Tracker, Logger, AuthorizationHeaderProvider, ProductLinkBuilder,
        // StringResolver, MetricReporter; this order must match MyDiscountsViewModel's
        // constructor.
        return new MyDiscountsViewModel(this.repository.get(), this.priceFormatter.get(), this.tracker.get(), this.userSession.get(), this.featureFlags.get(), this.resources.get());
    }
}
