package push;

import delegation.DelegatingProvider;
import di.ValueProvider;
import products.ProductSource;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class PushHandler {
    public final DelegatingProvider lazyHolder;
    public final ValueProvider<ProductSource> productProvider;

    public PushHandler(DelegatingProvider lazyHolder, ValueProvider<ProductSource> productProvider) {
        this.lazyHolder = lazyHolder;
        this.productProvider = productProvider;
    }
}
