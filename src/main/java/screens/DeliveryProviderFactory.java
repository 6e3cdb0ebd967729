package screens;

import cartapi.CartApi;
import di.ValueProvider;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class DeliveryProviderFactory {
    public final ValueProvider<CartApi> cartApi;

    public DeliveryProviderFactory(ValueProvider<CartApi> cartApi) {
        this.cartApi = cartApi;
    }
}
