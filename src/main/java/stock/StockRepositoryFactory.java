package stock;

import cartapi.CartApi;
import di.ValueProvider;

/**
 * Holds the cart api that the container wires into it. The kind says which of the container's
 * bindings it stands for.
 */
public final class StockRepositoryFactory {
    public final ValueProvider<CartApi> cartApi;
    public final int kind;

    public StockRepositoryFactory(ValueProvider<CartApi> cartApi, int kind) {
        this.cartApi = cartApi;
        this.kind = kind;
    }
}
