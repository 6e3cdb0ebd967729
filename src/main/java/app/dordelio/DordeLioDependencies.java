package app.dordelio;

import apollo.ApolloLogger;
import app.configurator2.LoggerProvider;
import javax.inject.Provider;
import logging.Logger;
import productquery.AppServices;
import app.quincy.di.QuincyRepositoryFactory;
import app.tracking.OrderSelectionTracker;
import tracking.OrderSelectionTrackerProvider;
import app.quincy2.SolroVexStore;

/**
 * Dependency holder for DordeLioFactory; as in DependencyBundle, the field names do not
 * describe their contents.
 */
public final class DordeLioDependencies {
    public final AppServices appServices;
    public final ApolloLogger logger;
    public final Provider<OrderSelectionTracker> mapperProvider;
    public final Provider<Logger> repositoryProvider;
    public final Provider<SolroVexStore> statsProvider;

    /**
     * Providers are stored unresolved, so resolution happens later, in
     * DordeLioFactory.create.
     */
    public DordeLioDependencies(AppServices appServices, OrderSelectionTrackerProvider mapperProvider, LoggerProvider repositoryProvider, QuincyRepositoryFactory statsProvider, ApolloLogger logger) {
        this.appServices = appServices;
        this.mapperProvider = mapperProvider;
        this.repositoryProvider = repositoryProvider;
        this.statsProvider = statsProvider;
        this.logger = logger;
    }
}
