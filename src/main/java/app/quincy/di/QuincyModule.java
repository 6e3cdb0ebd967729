/*
 * Provides a store, settings or config accessor, chosen by kind, each wrapping the one object its
 * delegate supplies. Kind 0 gives QuincyStoreAccess over the Quincy store, kind 1 gives a
 * SettingsReader over a settings source, and any other kind gives a ConfigReader over a config
 * source.
 */
package app.quincy.di;

import app.media.QuincyStorage;
import app.media.QuincyStoreProvider;

import checks.NullChecks;

import config.ConfigReader;

import configsource.ConfigSource;

import provider.InstanceProvider;
import provider.Provider;

import quincycore.QuincyStoreAccess;

import settings.SettingsReader;

import settingssource.SettingsSource;

public final class QuincyModule implements InstanceProvider {
    public final int kind;
    public final Provider delegate;

    public QuincyModule(InstanceProvider provider, int i) {
        kind = i;
        delegate = provider;
    }

    @Override
    public final Object get() {
        // kind selects which of the merged factories runs
        switch (kind) {
            case 0:
                {
                    QuincyStorage quincyStore = (QuincyStorage) delegate.get();
                    // Only the store path rejects null; kind 1 and the other kinds pass the
                    // delegate's result straight to the reader.
                    NullChecks.checkNotNullParameter(quincyStore, "quincyStore");
                    return new QuincyStoreAccess(quincyStore);
                }
            case 1:
                {
                    SettingsSource settingsSource = (SettingsSource) delegate.get();
                    return new SettingsReader(settingsSource);
                }
            default:
                {
                    ConfigSource configSource = (ConfigSource) delegate.get();
                    return new ConfigReader(configSource);
                }
        }
    }

    /**
     * Binds the Quincy store provider with kind 0, so get always yields a QuincyStoreAccess for
     * objects built this way.
     */
    public QuincyModule(QuincyBindings bindings, QuincyStoreProvider storeProvider) {
        kind = 0;
        delegate = storeProvider;
    }
}
