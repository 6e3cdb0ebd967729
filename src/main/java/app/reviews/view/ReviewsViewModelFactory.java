/*
 * Creates a new ReviewMapperDependencies on each get(), built from one value pulled from each
 * stored provider in field order. Nothing is cached, so both providers are asked again on every
 * call.
 */
package app.reviews.view;

import app.featureflag.FeatureFlagProvider;

import app.locale.factory.LocaleFactory;

import app.locale3.LocaleFormatter;

import eu.telmetix.shop.presentation.product.reviews.ReviewMapperDependencies;

import provider.InstanceProvider;
import provider.Provider;

public final class ReviewsViewModelFactory implements InstanceProvider {
    public final Provider<LocaleFormatter> reviewRepositoryProvider;
    public final Provider<FeatureFlagProvider> trackerProvider;

    public ReviewsViewModelFactory(LocaleFactory reviewRepositoryProvider, Provider trackerProvider) {
        this.reviewRepositoryProvider = reviewRepositoryProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        return new ReviewMapperDependencies(reviewRepositoryProvider.get(), trackerProvider.get());
    }
}
