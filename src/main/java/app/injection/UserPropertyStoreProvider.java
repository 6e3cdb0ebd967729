package app.injection;

import consent.ConsentProviderFactory;

/**
 * Holds the analytics config, the shared prefs provider and the consent provider that the container
 * wires into it.
 */
public final class UserPropertyStoreProvider {
    public final CoreModule analyticsConfig;
    public final SharedPrefsProvider sharedPrefsProvider;
    public final ConsentProviderFactory consentProvider;

    public UserPropertyStoreProvider(CoreModule analyticsConfig, SharedPrefsProvider sharedPrefsProvider, ConsentProviderFactory consentProvider) {
        this.analyticsConfig = analyticsConfig;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.consentProvider = consentProvider;
    }
}
