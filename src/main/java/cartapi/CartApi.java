package cartapi;

import app.injection.SharedPrefsProvider;
import cart.CartModule;
import delegation.DelegatingProvider;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class CartApi {
    public final CartModule cartRepositoryProvider;
    public final SharedPrefsProvider sharedPrefsProvider;
    public final DelegatingProvider lazyHolder;
    public final int kind;

    public CartApi(CartModule cartRepositoryProvider, SharedPrefsProvider sharedPrefsProvider, DelegatingProvider lazyHolder, int kind) {
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.lazyHolder = lazyHolder;
        this.kind = kind;
    }
}
