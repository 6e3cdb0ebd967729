/*
 * Dagger factory that builds a new SettingsStore around SharedPreferences on each get(). The
 * NetworkFactory argument is cast to Provider, so it must yield SharedPreferences.
 */
package app.media;

import android.content.SharedPreferences;

import network.NetworkFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsFactory implements Factory {
    public final Provider<SharedPreferences> preferencesProvider;

    public SettingsFactory(NetworkFactory provider) {
        this.preferencesProvider = (Provider) provider;
    }

    @Override
    public final Object get() {
        return new SettingsStore(this.preferencesProvider.get());
    }
}
