package app.injection;

import consent.ConsentProviderFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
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
