/*
 * Holds three injected providers for search code: one for a tracker, one for a logger and one for
 * a feature flag provider.
 */
package app.catalog.search;

import app.configurator2.LoggerProvider;

import app.featureflag.FeatureFlagProvider;

import logging.Logger;

import provider.Provider;

import app.analytics6.Tracker;
import tracking.TrackerFactory;

public final class SearchDependencies {

    public final Provider<Tracker> reviewsProvider;

    public final Provider<Logger> ratingsProvider;

    public final Provider<FeatureFlagProvider> insightsProvider;

    public SearchDependencies(TrackerFactory reviewsProvider, LoggerProvider ratingsProvider, Provider insightsProvider) {
        // The double cast reinterprets the tracker factory as a provider of Tracker, with no
        // runtime check on its element type.
        this.reviewsProvider = (Provider<Tracker>) (Provider) reviewsProvider;
        this.ratingsProvider = ratingsProvider;
        this.insightsProvider = insightsProvider;
    }
}
