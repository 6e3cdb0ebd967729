package composite;

import delegation.DelegatingProvider;
import di.ValueProvider;
import app.featureflag.DefaultFeatureFlagProvider;
import app.featureflagservice.FeatureFlagService;
import tokens.TokenModule;

/**
 * Holds the version source, the product provider, the lazy holder and the order provider that the
 * container wires into it.
 */
public final class CompositeProviderFactory {
    public final TokenModule versionSource;
    public final ValueProvider<FeatureFlagService> productProvider;
    public final DelegatingProvider lazyHolder;
    public final ValueProvider<DefaultFeatureFlagProvider> orderProvider;

    public CompositeProviderFactory(TokenModule versionSource, ValueProvider<FeatureFlagService> productProvider, DelegatingProvider lazyHolder, ValueProvider<DefaultFeatureFlagProvider> orderProvider) {
        this.versionSource = versionSource;
        this.productProvider = productProvider;
        this.lazyHolder = lazyHolder;
        this.orderProvider = orderProvider;
    }
}
