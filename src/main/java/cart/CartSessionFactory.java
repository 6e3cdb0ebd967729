package cart;

import cartapi.CartApi;
import di.ValueProvider;

/**
 * Holds the identity provider and the cart api that the container wires into it. The kind says
 * which of the container's bindings it stands for.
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
