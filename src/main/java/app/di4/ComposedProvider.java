package app.di4;

import app.search.SearchResultsSource;

import app.searchmodule.SearchResultsSourceProvider;

import errorhandling.ErrorHandler;

import provider.b_2;

import provider.d_2;

/**
 * Builds a CheckInToTheStoreUseCase from two injected providers; nothing is cached, so each call
 * yields a new instance.
 */
public final class ComposedProvider implements b_2 {

    public final d_2<SearchResultsSource> configProvider;
    public final d_2<ErrorHandler> settingsProvider;

    public ComposedProvider(SearchResultsSourceProvider configProvider, d_2 settingsProvider) {

        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // Both providers are resolved on every call, in this order, and their results go straight
        // into the use case constructor.
        SearchResultsSource config = configProvider.get();
        ErrorHandler settings = settingsProvider.get();
        return new CheckInToTheStoreUseCase(config, settings);
    }
}
