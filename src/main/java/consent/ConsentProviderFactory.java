package consent;

import app.injection.SharedPrefsProvider;
import sessions.SessionModule;

/**
 * Holds the session source and the shared prefs provider that the container wires into it.
 */
public final class ConsentProviderFactory {
    public final SessionModule sessionSource;
    public final SharedPrefsProvider sharedPrefsProvider;

    public ConsentProviderFactory(SessionModule sessionSource, SharedPrefsProvider sharedPrefsProvider) {
        this.sessionSource = sessionSource;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }
}
