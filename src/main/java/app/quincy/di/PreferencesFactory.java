/*
 * Provides one of three data objects, chosen by kind, each built from the single object its
 * delegate supplies: a local source over the Quincy store, a preferences repository over
 * SharedPreferences, or a config mapper over a model mapper. The delegate must supply the type its
 * kind expects, or the cast fails.
 */
package app.quincy.di;

import android.content.SharedPreferences;

import app.media.QuincyStorage;

import checks.NullChecks;

import config.ConfigMapper;

import mapping.ModelMapper;

import mappingdi.ModelMapperProvider;

import prefs.PreferencesRepository;

import provider.InstanceProvider;
import provider.Provider;

import quincylocal.QuincyLocalSource;

public final class PreferencesFactory implements InstanceProvider {
    public final int kind;
    public final Provider delegate;

    public PreferencesFactory(Object o, InstanceProvider provider, int i) {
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
                    // Only the store is checked for null; the preferences and model mapper paths
                    // pass on whatever the delegate returns.
                    NullChecks.checkNotNullParameter(quincyStore, "quincyStore");
                    return new QuincyLocalSource(quincyStore);
                }
            case 1:
                {
                    SharedPreferences preferences = (SharedPreferences) delegate.get();
                    return new PreferencesRepository(preferences);
                }
            default:
                {
                    ModelMapper modelMapper = (ModelMapper) delegate.get();
                    return new ConfigMapper(modelMapper);
                }
        }
    }

    /**
     * Fixes kind to 2, so get reads the delegate as a ModelMapper source.
     */
    public PreferencesFactory(ModelMapperProvider provider) {
        kind = 2;
        this.delegate = provider;
    }
}
