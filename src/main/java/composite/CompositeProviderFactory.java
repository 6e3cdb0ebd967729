package composite;

import delegation.DelegatingProvider;
import di.ValueProvider;
import orders.OrderSource;
import products.ProductSource;
import tokens.TokenModule;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class CompositeProviderFactory {
    public final TokenModule versionSource;
    public final ValueProvider<ProductSource> productProvider;
    public final DelegatingProvider lazyHolder;
    public final ValueProvider<OrderSource> orderProvider;

    public CompositeProviderFactory(TokenModule versionSource, ValueProvider<ProductSource> productProvider, DelegatingProvider lazyHolder, ValueProvider<OrderSource> orderProvider) {
        this.versionSource = versionSource;
        this.productProvider = productProvider;
        this.lazyHolder = lazyHolder;
        this.orderProvider = orderProvider;
    }
}
