package app.injection;

import location.LocationProviderFactory;

/**
 * Holds the analytics config, the shared prefs provider and the location provider that the
 * container wires into it.
 */
public final class CartCacheProvider {
    public final CoreModule analyticsConfig;
    public final SharedPrefsProvider sharedPrefsProvider;
    public final LocationProviderFactory locationProvider;

    public CartCacheProvider(CoreModule analyticsConfig, SharedPrefsProvider sharedPrefsProvider, LocationProviderFactory locationProvider) {
        this.analyticsConfig = analyticsConfig;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.locationProvider = locationProvider;
    }
}
