/*
 * Dagger factory whose get call resolves the shared preferences and build constants providers and
 * then returns a new NoOpBuildListener.
 */
package app.injection;

import android.content.SharedPreferences;

import app.common2.NoOpBuildListener;
import app.config.BuildConstants;
import app.modules.ServiceModule;

public final class PreferencesUserSettingsProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<SharedPreferences> preferencesProvider;
    public final javax.inject.Provider<BuildConstants> userSettingsProvider;

    /**
     * The service module is accepted as the SharedPreferences provider and the analytics config
     * provider as the BuildConstants provider.
     */
    public PreferencesUserSettingsProvider(AnalyticsConfigModule module, ServiceModule preferences, AnalyticsConfigProvider userSettings) {
        preferencesProvider = preferences;
        userSettingsProvider = userSettings;
    }

    @Override
    public final Object get() {
        // The provider get calls still run on every get, so any side effects or exceptions in them
        // occur each time.
        SharedPreferences preferencesStore = preferencesProvider.get();
        BuildConstants userSettings = userSettingsProvider.get();

        // Both dependencies are resolved, but the returned listener takes neither
        return new NoOpBuildListener();
    }
}
