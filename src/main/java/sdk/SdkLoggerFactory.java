package sdk;

import app.injection.CartCacheProvider;
import app.injection.AnalyticsConfigProvider;
import com.google.android.gms.internal.ads.ua2;
import di.ValueProvider;

/**
 * Holds the sdk config, the sdk client factory, the cart cache and the clock that the container
 * wires into it, and builds the remote logging repository that the app's logger writes to.
 */
public final class SdkLoggerFactory implements ValueProvider<ua2> {
    public final SdkModule sdkConfig;
    public final SdkClientFactory sdkClientFactory;
    public final CartCacheProvider cartCache;
    public final AnalyticsConfigProvider clock;

    public SdkLoggerFactory(SdkModule sdkConfig, SdkClientFactory sdkClientFactory, CartCacheProvider cartCache, AnalyticsConfigProvider clock) {
        this.sdkConfig = sdkConfig;
        this.sdkClientFactory = sdkClientFactory;
        this.cartCache = cartCache;
        this.clock = clock;
    }

    @Override
    public ua2 get() {
        return new ua2();
    }
}
