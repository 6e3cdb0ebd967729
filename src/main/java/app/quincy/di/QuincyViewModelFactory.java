/*
 * Builds a QuincyManager from five dependencies: the Quincy service, a data error handler, the
 * Quincy store, a queue and a logger. Every get call fetches each dependency from its provider and
 * returns a new manager.
 */
package app.quincy.di;

import app.media.QuincyStorage;
import app.media.QuincyStoreProvider;

import checks.NullChecks;

import app.errors.DataErrorHandler;

import errorsdi.DataErrorHandlerProvider;

import logs.AppLogger;

import app.configurator2.LoggerProvider;

import provider.InstanceProvider;
import provider.Provider;

import quincycore.QuincyManager;
import quincycore.QuincyQueue;
import quincycore.QuincyService;

import servicedi.QuincyServiceProvider;

public final class QuincyViewModelFactory implements InstanceProvider {
    public final Provider<QuincyService> serviceProvider;
    public final Provider<DataErrorHandler> dataErrorHandlerProvider;
    public final Provider<QuincyStorage> storeProvider;
    public final Provider<QuincyQueue> queueProvider;
    public final Provider<AppLogger> loggerProvider;

    /**
     * The queue provider is taken as a raw Provider, so nothing at compile time ensures it yields
     * a QuincyQueue; a wrong type fails with a ClassCastException when get assigns its result.
     */
    public QuincyViewModelFactory(QuincyBindings bindings, QuincyServiceProvider serviceProvider, DataErrorHandlerProvider dataErrorHandlerProvider, QuincyStoreProvider storeProvider, Provider queueProvider, LoggerProvider loggerProvider) {
        this.serviceProvider = serviceProvider;
        this.dataErrorHandlerProvider = dataErrorHandlerProvider;
        this.storeProvider = storeProvider;
        this.queueProvider = queueProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // All five providers are called first, in field order, and the results are checked only
        // afterwards, so every provider runs even if an earlier one returned null.
        QuincyService quincyService = serviceProvider.get();
        DataErrorHandler dataErrorHandler = dataErrorHandlerProvider.get();
        QuincyStorage quincyStore = storeProvider.get();
        QuincyQueue quincyQueue = queueProvider.get();
        AppLogger logger = loggerProvider.get();
        // The checks run in constructor argument order, so when several values are null, the first
        // one listed here is the one reported.
        NullChecks.checkNotNullParameter(quincyService, "quincyService");
        NullChecks.checkNotNullParameter(dataErrorHandler, "dataErrorHandler");
        NullChecks.checkNotNullParameter(quincyStore, "quincyStore");
        NullChecks.checkNotNullParameter(quincyQueue, "quincyQueue");
        NullChecks.checkNotNullParameter(logger, "logger");
        return new QuincyManager(quincyService, dataErrorHandler, quincyStore, quincyQueue, logger);
    }
}
