package pushsetup;

import delegation.DelegatingProvider;
import di.ValueProvider;
import app.featureflagservice.FeatureFlagService;
import push.PushHandler;

/**
 * Builds the push handler from the lazy holder and the product provider it holds.
 */
public final class PushHandlerFactory implements ValueProvider<PushHandler> {
    public final DelegatingProvider lazyHolder;
    public final ValueProvider<FeatureFlagService> productProvider;

    public PushHandlerFactory(DelegatingProvider lazyHolder, ValueProvider<FeatureFlagService> productProvider) {
        this.lazyHolder = lazyHolder;
        this.productProvider = productProvider;
    }

    @Override
    public PushHandler get() {
        return new PushHandler(lazyHolder, productProvider);
    }
}
