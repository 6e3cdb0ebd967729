package pushsetup;

import delegation.DelegatingProvider;
import di.ValueProvider;
import products.ProductSource;
import push.PushHandler;

/**
 * Builds {@link PushHandler} for the container from the inputs it is given.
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
