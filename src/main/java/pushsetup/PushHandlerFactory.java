package pushsetup;

import delegation.DelegatingProvider;
import di.ValueProvider;
import products.ProductSource;
import push.PushHandler;

/**
 * Builds the push handler from the lazy holder and the product provider it holds.
 */
public final class PushHandlerFactory implements ValueProvider<PushHandler> {
    public final DelegatingProvider lazyHolder;
    public final ValueProvider<ProductSource> productProvider;

    public PushHandlerFactory(DelegatingProvider lazyHolder, ValueProvider<ProductSource> productProvider) {
        this.lazyHolder = lazyHolder;
        this.productProvider = productProvider;
    }

    @Override
    public PushHandler get() {
        return new PushHandler(lazyHolder, productProvider);
    }
}
