/*
 * Implements the view model factory. Each create call pairs its screen code and two flags with one
 * value drawn from every provider in ReviewScreenDependencies.
 */
package app.product.review;

import app.factory.provider.SegmentTracker;
import app.product2.LoadProductUseCase;
import app.product2.RegisterProductView;

/**
 * Builds a EvmeTraViewModel with new provider results for each call.
 */
public final class ReviewScreenModelFactory implements EvmeTraViewModel.Factory {
    public final ReviewScreenDependencies dependencies;

    public ReviewScreenModelFactory(ReviewScreenDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public EvmeTraViewModel create(String productScreenCode, boolean firstSegment, boolean unusedFlag, boolean lastFlag) {
        ReviewScreenDependencies reviewScreenDependencies = this.dependencies;
        // Arguments follow the view model constructor's order: screen code, firstSegment,
        // lastFlag, then the provider values in the order the dependencies constructor takes them.
        // The settings, preferences and mapper values are cast, so a provider returning another
        // type throws ClassCastException here.
        return new EvmeTraViewModel(productScreenCode,
                firstSegment,
                lastFlag,
                reviewScreenDependencies.repository.get(),
                (LoadProductUseCase) reviewScreenDependencies.settings.get(),
                (RegisterProductView) reviewScreenDependencies.preferences.get(),
                reviewScreenDependencies.config.get(),
                (SegmentTracker) reviewScreenDependencies.mapper.get(),
                reviewScreenDependencies.stringsProvider.get(),
                reviewScreenDependencies.helper.get(),
                reviewScreenDependencies.clock.get(),
                reviewScreenDependencies.analytics.get());
    }
}
