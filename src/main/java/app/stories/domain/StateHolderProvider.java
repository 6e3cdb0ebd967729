/*
 * Builds a new GetMonthlyReportUseCaseImpl on every get, reading a StoriesRepositoryImpl from one
 * provider and an ErrorHandler from the other at call time rather than at construction.
 */
package app.stories.domain;

import app.stories.data.StoriesRepositoryImpl;
import app.stories.data.StoriesRepositoryProvider;

import dagger.internal.Factory;
import errorhandling.ErrorHandler;

import javax.inject.Provider;

public final class StateHolderProvider implements Factory {
    public final StoriesRepositoryProvider configProvider;
    public final Provider<ErrorHandler> viewStateProvider;

    public StateHolderProvider(StoriesRepositoryProvider storiesRepositoryProvider, Provider provider) {
        this.configProvider = storiesRepositoryProvider;
        this.viewStateProvider = provider;
    }

    @Override
    public final Object get() {
        // The cast requires the repository provider to yield a StoriesRepositoryImpl; any other
        // type fails with ClassCastException.
        StoriesRepositoryImpl storiesRepository = (StoriesRepositoryImpl) this.configProvider.get();
        ErrorHandler errorHandler = this.viewStateProvider.get();
        return new GetMonthlyReportUseCaseImpl(storiesRepository, errorHandler);
    }
}
