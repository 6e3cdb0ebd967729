/*
 * Dagger factory that, on each get(), fetches locale preferences, tracking parameters and
 * environment config and returns a new BaseUrlBuilder built from them; ComposedFactory's cast
 * depends on this return type.
 */
package app.di2;

import dagger.internal.Factory;
import javax.inject.Provider;

import locale.LocalePreferences;
import locale.LocalePreferencesFactory;

import tracking.TrackingParams;

import app.config.EnvironmentConfig;
import app.injection.BuildConfigProvider;

public final class ProviderFactory implements Factory {
    public final Provider<LocalePreferences> repository;
    public final Provider<TrackingParams> store;
    public final Provider<EnvironmentConfig> logger;

    /**
     * The store argument is a raw Provider, and its get() result is only cast to TrackingParams
     * when used, so a provider of another type fails at that point rather than here.
     */
    public ProviderFactory(LocalePreferencesFactory repository, Provider store, BuildConfigProvider logger) {
        this.repository = repository;
        this.store = store;
        this.logger = logger;
    }

    @Override
    public Object get() {
        LocalePreferences localePreferences = repository.get();
        TrackingParams trackingParams = store.get();
        EnvironmentConfig envConfig = logger.get();
        return new BaseUrlBuilder(localePreferences, trackingParams, envConfig);
    }
}
