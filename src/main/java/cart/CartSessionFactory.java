package cart;

import app.auth.ConditionCheck;
import cartapi.CartApi;
import di.ValueProvider;

/**
 * Holds the identity provider and the cart api that the container wires into it. The kind says
 * which of the container's bindings it stands for.
 */
public final class CartSessionFactory implements ValueProvider<ConditionCheck> {
    public final CartIdentityModule identityProvider;
    public final ValueProvider<CartApi> cartApi;
    public final int kind;

    public CartSessionFactory(CartIdentityModule identityProvider, ValueProvider<CartApi> cartApi, int kind) {
        this.identityProvider = identityProvider;
        this.cartApi = cartApi;
        this.kind = kind;
    }

    /**
     * The session's logged-in check: the user counts as logged in while the token store that the
     * cart api provider hands out holds an access token.
     */
    @Override
    public ConditionCheck get() {
        CartApi tokenStore = cartApi.get();
        return () -> tokenStore.getAccessToken() != null;
    }
}
