package services;

import app.injection.SharedPrefsProvider;
import app.prefs2.PreferencesProvider;
import settings.SettingsRequestFactory;

/**
 * Holds the service registry, the shared prefs provider, the preferences provider and the request
 * factory that the container wires into it. The kind says which of the container's bindings it
 * stands for. Each constructor fills only its own fields.
 */
public final class AppServiceFactory {
    public ServiceRegistry serviceRegistry;
    public SharedPrefsProvider sharedPrefsProvider;
    public PreferencesProvider preferencesProvider;
    public int kind;
    public SettingsRequestFactory requestFactory;

    public AppServiceFactory(ServiceRegistry serviceRegistry, SharedPrefsProvider sharedPrefsProvider) {
        this.serviceRegistry = serviceRegistry;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    public AppServiceFactory(PreferencesProvider preferencesProvider, int kind) {
        this.preferencesProvider = preferencesProvider;
        this.kind = kind;
    }

    public AppServiceFactory(SettingsRequestFactory requestFactory, int kind) {
        this.requestFactory = requestFactory;
        this.kind = kind;
    }
}
