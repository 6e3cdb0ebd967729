package app.media;

import android.content.SharedPreferences;

import app.modules.ServiceModule;

import provider.b_2;

import provider.d_2;

public final class SettingsFactory implements b_2 {
    public final d_2<SharedPreferences> preferencesProvider;

    public SettingsFactory(ServiceModule provider) {
        this.preferencesProvider = provider;
    }

    @Override
    public final Object get() {
        // Builds a new SettingsStore per call over the provided preferences.
        return new SettingsStore(this.preferencesProvider.get());
    }
}
