/*
 * Dagger factory whose get() builds a new CheckInToTheStoreUseCase each time, first pulling a
 * SearchResultsSource and then an ErrorHandler from the two providers passed to the constructor.
 */
package app.di4;

import app.search.SearchResultsSource;

import app.searchmodule.SearchResultsSourceProvider;

import errorhandling.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposedProvider implements Factory {

    public final Provider<SearchResultsSource> configProvider;
    public final Provider<ErrorHandler> settingsProvider;

    public ComposedProvider(SearchResultsSourceProvider configProvider, Provider settingsProvider) {

        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        SearchResultsSource config = configProvider.get();
        // The second provider is stored without a type argument, so an element that is not an
        // ErrorHandler fails here with ClassCastException.
        ErrorHandler settings = settingsProvider.get();
        return new CheckInToTheStoreUseCase(config, settings);
    }
}
