/*
 * Dagger factory that wraps the SharedPreferences from the given ServiceModule provider in a new
 * PreferencesStore on every get() call.
 */
package app.media;

import android.content.SharedPreferences;

import app.modules.ServiceModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesFactory implements Factory {
    public final Provider<SharedPreferences> preferencesProvider;

    public PreferencesFactory(ServiceModule provider) {
        this.preferencesProvider = provider;
    }

    @Override
    public final Object get() {
        return new PreferencesStore(this.preferencesProvider.get());
    }
}
