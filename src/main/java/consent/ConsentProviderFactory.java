package consent;

import app.injection.SharedPrefsProvider;
import sessions.SessionModule;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class ConsentProviderFactory {
    public final SessionModule sessionSource;
    public final SharedPrefsProvider sharedPrefsProvider;

    public ConsentProviderFactory(SessionModule sessionSource, SharedPrefsProvider sharedPrefsProvider) {
        this.sessionSource = sessionSource;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }
}
