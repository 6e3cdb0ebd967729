package cartservice;

import auth.AuthProvider;
import cart.CartModule;
import deferred.Deferred;

/**
 * Holds the cart repository, the auth state and the lazy screen client that the container wires
 * into it.
 */
public final class CartService {
    public final CartModule cartRepository;
    public final AuthProvider authState;
    public final Deferred lazyScreenClient;

    public CartService(CartModule cartRepository, AuthProvider authState, Deferred lazyScreenClient) {
        this.cartRepository = cartRepository;
        this.authState = authState;
        this.lazyScreenClient = lazyScreenClient;
    }
}
