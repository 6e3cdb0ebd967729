package contextbound;

import app.injection.SharedPrefsProvider;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class ContextBoundProviderFactory {
    public final SharedPrefsProvider sharedPrefsProvider;

    public ContextBoundProviderFactory(SharedPrefsProvider sharedPrefsProvider) {
        this.sharedPrefsProvider = sharedPrefsProvider;
    }
}
