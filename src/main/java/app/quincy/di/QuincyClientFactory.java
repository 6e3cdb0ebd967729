/*
 * Assembles the remote Quincy source from three dependencies: a graph service built by
 * ApolloClientFactory, a data error handler and the Quincy store. Each get call fetches all three
 * again and returns a new QuincyRemoteSource.
 */
package app.quincy.di;

import app.media.QuincyStorage;
import app.media.QuincyStoreProvider;

import checks.NullChecks;

import app.errors.DataErrorHandler;

import errorsdi.DataErrorHandlerProvider;

import provider.InstanceProvider;
import provider.Provider;

import quincyremote.QuincyGraphService;
import quincyremote.QuincyRemoteSource;

public final class QuincyClientFactory implements InstanceProvider {
    public final ApolloClientFactory serviceProvider;
    public final Provider<DataErrorHandler> dataErrorHandlerProvider;
    public final Provider<QuincyStorage> storeProvider;

    public QuincyClientFactory(QuincyBindings bindings, ApolloClientFactory serviceProvider, DataErrorHandlerProvider dataErrorHandlerProvider, QuincyStoreProvider storeProvider) {
        this.serviceProvider = serviceProvider;
        this.dataErrorHandlerProvider = dataErrorHandlerProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        // The cast is needed because ApolloClientFactory.get returns Object; that call builds a
        // new QuincyGraphService each time.
        QuincyGraphService quincyGraphService = (QuincyGraphService) serviceProvider.get();
        DataErrorHandler dataErrorHandler = dataErrorHandlerProvider.get();
        QuincyStorage quincyStore = storeProvider.get();
        // Both checks run only after all three providers have been called, so a null handler is
        // reported only once the store has also been fetched.
        NullChecks.checkNotNullParameter(dataErrorHandler, "dataErrorHandler");
        NullChecks.checkNotNullParameter(quincyStore, "quincyStore");
        return new QuincyRemoteSource(quincyGraphService, dataErrorHandler, quincyStore);
    }
}
