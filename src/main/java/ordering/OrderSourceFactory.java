/*
 * Supplies the app's feature flag provider, built anew on each get call over the feature flag
 * service that the product provider returns at that moment.
 */
package ordering;

import app.injection.AnalyticsConfigProvider;
import com.google.android.gms.internal.ads.r03;
import di.ValueProvider;
import app.featureflag.DefaultFeatureFlagProvider;
import app.featureflagservice.FeatureFlagService;

/**
 * Builds the app's feature flag provider over the remote feature flag service that the product
 * provider hands out.
 */
public final class OrderSourceFactory implements ValueProvider<DefaultFeatureFlagProvider> {
    public final r03 remoteConfig;
    public final ValueProvider<FeatureFlagService> productProvider;
    public final AnalyticsConfigProvider clock;

    public OrderSourceFactory(r03 remoteConfig, ValueProvider<FeatureFlagService> productProvider, AnalyticsConfigProvider clock) {
        this.remoteConfig = remoteConfig;
        this.productProvider = productProvider;
        this.clock = clock;
    }

    @Override
    public DefaultFeatureFlagProvider get() {
        // The service is fetched from productProvider on every call rather than held, so two calls
        // give two separate providers.
        return new DefaultFeatureFlagProvider(productProvider.get());
    }
}
