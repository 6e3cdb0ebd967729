package app.injection;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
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
