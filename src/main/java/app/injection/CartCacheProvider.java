package app.injection;

import location.LocationProviderFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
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
