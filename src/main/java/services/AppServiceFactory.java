package services;

import app.injection.SharedPrefsProvider;
import prefstore.PreferencesProviderFactory;
import settings.SettingsRequestFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class AppServiceFactory {
    public ServiceRegistry serviceRegistry;
    public SharedPrefsProvider sharedPrefsProvider;
    public PreferencesProviderFactory preferencesProvider;
    public int kind;
    public SettingsRequestFactory requestFactory;

    public AppServiceFactory(ServiceRegistry serviceRegistry, SharedPrefsProvider sharedPrefsProvider) {
        this.serviceRegistry = serviceRegistry;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    public AppServiceFactory(PreferencesProviderFactory preferencesProvider, int kind) {
        this.preferencesProvider = preferencesProvider;
        this.kind = kind;
    }

    public AppServiceFactory(SettingsRequestFactory requestFactory, int kind) {
        this.requestFactory = requestFactory;
        this.kind = kind;
    }
}
