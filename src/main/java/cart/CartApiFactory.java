package cart;

import app.injection.SharedPrefsProvider;
import cartapi.CartApi;
import delegation.DelegatingProvider;
import di.ValueProvider;

/**
 * Builds the cart api from the cart repository provider, the shared prefs provider and the lazy
 * holder it holds. The kind says which of the container's bindings it stands for.
 */
public final class CartApiFactory implements ValueProvider<CartApi> {
    public final CartModule cartRepositoryProvider;
    public final SharedPrefsProvider sharedPrefsProvider;
    public final DelegatingProvider lazyHolder;
    public final int kind;

    public CartApiFactory(CartModule cartRepositoryProvider, SharedPrefsProvider sharedPrefsProvider, DelegatingProvider lazyHolder, int kind) {
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.lazyHolder = lazyHolder;
        this.kind = kind;
    }

    @Override
    public CartApi get() {
        return new CartApi(cartRepositoryProvider, sharedPrefsProvider, lazyHolder, kind);
    }
}
