package screens;

import cartapi.CartApi;
import di.ValueProvider;

/**
 * Holds the cart api that the container wires into it.
 */
public final class DeliveryProviderFactory {
    public final ValueProvider<CartApi> cartApi;

    public DeliveryProviderFactory(ValueProvider<CartApi> cartApi) {
        this.cartApi = cartApi;
    }
}
