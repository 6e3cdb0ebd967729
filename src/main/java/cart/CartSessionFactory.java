package cart;

import cartapi.CartApi;
import di.ValueProvider;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class CartSessionFactory {
    public final CartIdentityModule identityProvider;
    public final ValueProvider<CartApi> cartApi;
    public final int kind;

    public CartSessionFactory(CartIdentityModule identityProvider, ValueProvider<CartApi> cartApi, int kind) {
        this.identityProvider = identityProvider;
        this.cartApi = cartApi;
        this.kind = kind;
    }
}
