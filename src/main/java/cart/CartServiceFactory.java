package cart;

import auth.AuthProvider;
import auth.AuthProviderFactory;
import cartservice.CartService;
import deferred.Deferred;
import delegation.DelegatingProvider;

/**
 * Holds the cart repository provider, the auth provider and the lazy box that the container wires
 * into it.
 */
public final class CartServiceFactory {
    public final CartModule cartRepositoryProvider;
    public final AuthProviderFactory authProvider;
    public final DelegatingProvider lazyBox;

    public CartServiceFactory(CartModule cartRepositoryProvider, AuthProviderFactory authProvider, DelegatingProvider lazyBox) {
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.authProvider = authProvider;
        this.lazyBox = lazyBox;
    }

    public static CartService provide(CartModule cartRepository, AuthProvider authState, Deferred lazyScreenClient) {
        return new CartService(cartRepository, authState, lazyScreenClient);
    }
}
