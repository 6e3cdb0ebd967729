package push;

import delegation.DelegatingProvider;
import di.ValueProvider;
import products.ProductSource;

/**
 * Holds the lazy holder and the product provider that the container wires into it.
 */
public final class PushHandler {
    public final DelegatingProvider lazyHolder;
    public final ValueProvider<ProductSource> productProvider;

    public PushHandler(DelegatingProvider lazyHolder, ValueProvider<ProductSource> productProvider) {
        this.lazyHolder = lazyHolder;
        this.productProvider = productProvider;
    }
}
