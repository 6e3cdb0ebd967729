package prefstore;

import cartservice.CartService;
import sdk.SdkLogger;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds the cart service, the dispatcher and the sdk logger that the container wires into it.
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
