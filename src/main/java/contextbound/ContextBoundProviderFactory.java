package contextbound;

import app.injection.SharedPrefsProvider;

/**
 * Holds the shared prefs provider that the container wires into it.
 */
public final class ContextBoundProviderFactory {
    public final SharedPrefsProvider sharedPrefsProvider;

    public ContextBoundProviderFactory(SharedPrefsProvider sharedPrefsProvider) {
        this.sharedPrefsProvider = sharedPrefsProvider;
    }
}
