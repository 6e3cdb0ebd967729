package push;

import delegation.DelegatingProvider;
import di.ValueProvider;
import app.featureflagservice.FeatureFlagService;

/**
 * Holds the lazy holder and the product provider that the container wires into it.
 */
public final class PushHandler {
    public final DelegatingProvider lazyHolder;
    public final ValueProvider<FeatureFlagService> productProvider;

    public PushHandler(DelegatingProvider lazyHolder, ValueProvider<FeatureFlagService> productProvider) {
        this.lazyHolder = lazyHolder;
        this.productProvider = productProvider;
    }
}
