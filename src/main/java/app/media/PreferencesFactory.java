package app.media;

import android.content.SharedPreferences;

import app.modules.ServiceModule;

import provider.b_2;

import provider.d_2;

public final class PreferencesFactory implements b_2 {
    public final d_2<SharedPreferences> preferencesProvider;

    public PreferencesFactory(ServiceModule provider) {
        this.preferencesProvider = provider;
    }

    @Override
    public final Object get() {
        // A new PreferencesStore wraps the provided preferences on every get() call.
        return new PreferencesStore(this.preferencesProvider.get());
    }
}
