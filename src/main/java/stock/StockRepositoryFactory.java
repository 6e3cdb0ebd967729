package stock;

import cartapi.CartApi;
import di.ValueProvider;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class StockRepositoryFactory {
    public final ValueProvider<CartApi> cartApi;
    public final int kind;

    public StockRepositoryFactory(ValueProvider<CartApi> cartApi, int kind) {
        this.cartApi = cartApi;
        this.kind = kind;
    }
}
