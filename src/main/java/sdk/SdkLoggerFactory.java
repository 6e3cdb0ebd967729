package sdk;

import app.injection.CartCacheProvider;
import app.injection.ClockProvider;

/**
 * Holds the sdk config, the sdk client factory, the cart cache and the clock that the container
 * wires into it.
 */
public final class SdkLoggerFactory {
    public final SdkModule sdkConfig;
    public final SdkClientFactory sdkClientFactory;
    public final CartCacheProvider cartCache;
    public final ClockProvider clock;

    public SdkLoggerFactory(SdkModule sdkConfig, SdkClientFactory sdkClientFactory, CartCacheProvider cartCache, ClockProvider clock) {
        this.sdkConfig = sdkConfig;
        this.sdkClientFactory = sdkClientFactory;
        this.cartCache = cartCache;
        this.clock = clock;
    }
}
