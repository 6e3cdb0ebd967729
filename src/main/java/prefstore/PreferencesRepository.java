package prefstore;

import cartservice.CartService;
import sdk.SdkLogger;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class PreferencesRepository {
    public final CartService cartService;
    public final CoroutineDispatcher dispatcher;
    public final SdkLogger sdkLogger;

    public PreferencesRepository(CartService cartService, CoroutineDispatcher dispatcher, SdkLogger sdkLogger) {
        this.cartService = cartService;
        this.dispatcher = dispatcher;
        this.sdkLogger = sdkLogger;
    }
}
