/*
 * Holds the repository, mapper provider, logger provider and tracker provider for the review
 * overview, each in a public final field set once.
 */
package app.review.overview;

import app.analytics6.PairProvider;
import app.analytics6.Tracker;
import app.configurator2.LoggerProvider;
import app.reviews.ReviewsRepository;
import logging.Logger;
import provider.Provider;

public final class ReviewOverviewDependencies {
    public final ReviewsRepository repository;
    public final ReviewPresenterProvider presenterProvider;
    public final Provider<Logger> analytics;
    public final Provider<Tracker> reviewsSource;

    public ReviewOverviewDependencies(
            ReviewsRepository repository,
            ReviewPresenterProvider presenterProvider,
            PairProvider reviewsSource,
            final LoggerProvider analytics
    ) {
        this.repository = repository;
        this.presenterProvider = presenterProvider;
        // PairProvider is cast through a raw Provider to Provider<Tracker>. The cast is unchecked,
        // so a wrong element type surfaces only as a ClassCastException where a caller uses the
        // result of get() as a Tracker.
        this.reviewsSource = (Provider<Tracker>) (Provider) reviewsSource;
        this.analytics = analytics;
    }
}
