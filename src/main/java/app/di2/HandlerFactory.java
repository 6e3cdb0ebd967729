/*
 * Dagger factory that builds a new PathUrlBuilder on each get() from locale preferences and
 * environment config fetched from its two providers at that moment, so nothing is cached between
 * calls.
 */
package app.di2;

import dagger.internal.Factory;
import javax.inject.Provider;

import locale.LocalePreferences;
import locale.LocalePreferencesFactory;

import app.config.EnvironmentConfig;
import app.injection.BuildConfigProvider;

public final class HandlerFactory implements Factory {
    public final Provider<LocalePreferences> repository;
    public final Provider<EnvironmentConfig> logger;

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
