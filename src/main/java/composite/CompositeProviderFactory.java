package composite;

import delegation.DelegatingProvider;
import di.ValueProvider;
import orders.OrderSource;
import products.ProductSource;
import tokens.TokenModule;

/**
 * Holds the version source, the product provider, the lazy holder and the order provider that the
 * container wires into it.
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
