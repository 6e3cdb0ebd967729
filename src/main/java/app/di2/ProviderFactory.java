package app.di2;

import provider.b_2;
import provider.d_2;

import locale.LocalePreferences;
import locale.LocalePreferencesFactory;

import tracking.TrackingParams;

import app.config.EnvironmentConfig;
import app.injection.BuildConfigProvider;

/**
 * Builds a new BaseUrlBuilder from locale preferences, tracking parameters and environment config
 * on every call.
 */
public final class ProviderFactory implements b_2 {
    public final d_2<LocalePreferences> repository;
    public final d_2<TrackingParams> store;
    public final d_2<EnvironmentConfig> logger;

    public ProviderFactory(LocalePreferencesFactory repository, d_2 store, BuildConfigProvider logger) {
        this.repository = repository;
        this.store = store;
        this.logger = logger;
    }

    @Override
    public Object get() {
        // Each dependency is fetched freshly through its provider at call time, not at
        // construction.
        LocalePreferences localePreferences = repository.get();
        TrackingParams trackingParams = store.get();
        EnvironmentConfig envConfig = logger.get();
        return new BaseUrlBuilder(localePreferences, trackingParams, envConfig);
    }
}
