package app.di2;

import provider.b_2;
import provider.d_2;

import locale.LocalePreferences;
import locale.LocalePreferencesFactory;

import app.config.EnvironmentConfig;
import app.injection.BuildConfigProvider;

/**
 * Builds a new PathUrlBuilder from locale preferences and environment config on each call.
 */
public final class HandlerFactory implements b_2 {
    public final d_2<LocalePreferences> repository;
    public final d_2<EnvironmentConfig> logger;

    public HandlerFactory(LocalePreferencesFactory repository, BuildConfigProvider logger) {
        this.repository = repository;
        this.logger = logger;
    }

    @Override
    public Object get() {
        LocalePreferences localePreferences = repository.get();
        EnvironmentConfig envConfig = logger.get();
        return new PathUrlBuilder(localePreferences, envConfig);
    }
}
