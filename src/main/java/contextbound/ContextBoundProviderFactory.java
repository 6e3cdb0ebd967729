package contextbound;

import app.injection.SharedPrefsProvider;
import di.ValueProvider;
import permissions.SystemPermissionsManager;

/**
 * Builds the system permissions manager over the application context that the shared prefs
 * provider hands out.
 */
public final class ContextBoundProviderFactory implements ValueProvider<SystemPermissionsManager> {
    public final SharedPrefsProvider sharedPrefsProvider;

    public ContextBoundProviderFactory(SharedPrefsProvider sharedPrefsProvider) {
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    @Override
    public SystemPermissionsManager get() {
        return new SystemPermissionsManager(sharedPrefsProvider.get());
    }
}
