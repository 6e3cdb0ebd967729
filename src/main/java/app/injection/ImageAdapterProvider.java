package app.injection;

/**
 * Holds the analytics config, the shared prefs provider and the cart cache that the container wires
 * into it.
 */
public final class ImageAdapterProvider {
    public final CoreModule analyticsConfig;
    public final SharedPrefsProvider sharedPrefsProvider;
    public final CartCacheProvider cartCache;

    public ImageAdapterProvider(CoreModule analyticsConfig, SharedPrefsProvider sharedPrefsProvider, CartCacheProvider cartCache) {
        this.analyticsConfig = analyticsConfig;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.cartCache = cartCache;
    }
}
