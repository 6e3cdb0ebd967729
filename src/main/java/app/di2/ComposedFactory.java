/*
 * Dagger factory whose every get() reads locale preferences and environment config from its two
 * providers and a BaseUrlBuilder from a ProviderFactory, then combines them into a new
 * ProductLinkBuilder.
 */
package app.di2;

import dagger.internal.Factory;
import javax.inject.Provider;

import locale.LocalePreferences;
import locale.LocalePreferencesFactory;

import app.config.EnvironmentConfig;
import app.injection.BuildConfigProvider;

public final class ComposedFactory implements Factory {
    public final Provider<LocalePreferences> repository;
    public final Provider<EnvironmentConfig> logger;
    public final ProviderFactory factory;

    public ComposedFactory(LocalePreferencesFactory repository, BuildConfigProvider logger, ProviderFactory factory) {
        this.repository = repository;
        this.logger = logger;
        this.factory = factory;
    }

    @Override
    public Object get() {
        LocalePreferences localePreferences = repository.get();
        EnvironmentConfig envConfig = logger.get();
        // The cast holds because ProviderFactory.get() always builds a BaseUrlBuilder, and it
        // builds a new one on each call.
        BaseUrlBuilder baseUrlBuilder = (BaseUrlBuilder) factory.get();
        return new ProductLinkBuilder(localePreferences, envConfig, baseUrlBuilder);
    }
}
