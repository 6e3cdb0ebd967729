package app.stories.domain;

import app.stories.data.StoriesRepositoryImpl;
import app.stories.data.StoriesRepositoryProvider;

import errorhandling.ErrorHandler;

import provider.d_2;

/**
 * Builds a fresh GetMonthlyReportUseCaseImpl on every get call from the repository and error
 * handler providers; the repository provider's result must be a StoriesRepositoryImpl or the cast
 * fails.
 */
public final class StateHolderProvider implements qs.b_2 {
    public final StoriesRepositoryProvider configProvider;
    public final d_2<ErrorHandler> viewStateProvider;

    public StateHolderProvider(StoriesRepositoryProvider storiesRepositoryProvider, d_2 provider) {
        this.configProvider = storiesRepositoryProvider;
        this.viewStateProvider = provider;
    }

    @Override
    public final Object get() {
        StoriesRepositoryImpl storiesRepository = (StoriesRepositoryImpl) this.configProvider.get();
        ErrorHandler errorHandler = this.viewStateProvider.get();
        return new GetMonthlyReportUseCaseImpl(storiesRepository, errorHandler);
    }
}
