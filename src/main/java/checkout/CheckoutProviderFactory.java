package checkout;

import cartapi.CartApi;
import di.ValueProvider;

/**
 * Holds the cart api that the container wires into it.
 */
public final class CheckoutProviderFactory {
    public final ValueProvider<CartApi> cartApi;

    public CheckoutProviderFactory(ValueProvider<CartApi> cartApi) {
        this.cartApi = cartApi;
    }
}
