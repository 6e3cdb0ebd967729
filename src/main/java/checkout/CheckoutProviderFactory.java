package checkout;

import cartapi.CartApi;
import di.ValueProvider;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class CheckoutProviderFactory {
    public final ValueProvider<CartApi> cartApi;

    public CheckoutProviderFactory(ValueProvider<CartApi> cartApi) {
        this.cartApi = cartApi;
    }
}
