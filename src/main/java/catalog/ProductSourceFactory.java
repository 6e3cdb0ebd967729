/*
 * A value provider for the feature flag service: each get() builds a new service instead of
 * reusing one, so callers that need one shared instance must keep it themselves.
 */
package catalog;

import app.injection.AnalyticsConfigProvider;
import com.google.android.gms.internal.ads.r03;
import di.ValueProvider;
import dispatch.DispatcherFactory;
import app.featureflagservice.FeatureFlagService;
import app.featureflagservice.FirebaseFeatureFlagService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import logging.Logger;
import search.SearchSource;

/**
 * Builds the remote feature flag service over Firebase Remote Config, logging through the lazy
 * holder of the dispatcher provider.
 */
public final class ProductSourceFactory implements ValueProvider<FeatureFlagService> {
    public final r03 remoteConfig;
    public final AnalyticsConfigProvider clock;
    public final DispatcherFactory dispatcherProvider;
    public final ValueProvider<SearchSource> searchProvider;

    public ProductSourceFactory(r03 remoteConfig, AnalyticsConfigProvider clock, DispatcherFactory dispatcherProvider, ValueProvider<SearchSource> searchProvider) {
        this.remoteConfig = remoteConfig;
        this.clock = clock;
        this.dispatcherProvider = dispatcherProvider;
        this.searchProvider = searchProvider;
    }

    @Override
    public FeatureFlagService get() {
        // FirebaseRemoteConfig.getInstance() returns the default app's singleton, so every service
        // built here reads the same Remote Config; the Logger cast throws ClassCastException if
        // the lazy holder yields another type.
        return new FirebaseFeatureFlagService(FirebaseRemoteConfig.getInstance(), (Logger) dispatcherProvider.lazyHolder.get());
    }
}
