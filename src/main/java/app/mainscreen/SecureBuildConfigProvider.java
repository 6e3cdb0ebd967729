/*
 * Dagger factory that builds a new SecureBuildConfig on each get() from the SharedPreferences
 * supplied by a NetworkFactory and a BuildConstants created with 0.
 */
package app.mainscreen;

import android.content.SharedPreferences;

import app.config.BuildConstants;

import eu.telmetix.shop.presentation.SecureBuildConfig;

import network.NetworkFactory;

import app.injection.AnalyticsConfigProvider;

import dagger.internal.Factory;

public final class SecureBuildConfigProvider implements Factory {
    public final NetworkFactory preferencesProvider;
    public final AnalyticsConfigProvider configProvider;

    public SecureBuildConfigProvider(NetworkFactory serviceModule, AnalyticsConfigProvider analyticsConfigProvider) {
        this.preferencesProvider = serviceModule;
        this.configProvider = analyticsConfigProvider;
    }

    @Override
    public final Object get() {
        // The preferences are fetched before the component check, so the NetworkFactory runs even
        // when that check then fails.
        SharedPreferences sharedPreferences = (SharedPreferences) this.preferencesProvider.get();
        // Fails fast when the component is missing.
        this.configProvider.applicationComponent.getClass();
        return new SecureBuildConfig(sharedPreferences, new BuildConstants(0));
    }
}
