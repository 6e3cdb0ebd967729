package cartapi;

import app.injection.SharedPrefsProvider;
import cart.CartModule;
import delegation.DelegatingProvider;

/**
 * Holds the cart repository provider, the shared prefs provider and the lazy holder that the
 * container wires into it. The kind says which of the container's bindings it stands for.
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
