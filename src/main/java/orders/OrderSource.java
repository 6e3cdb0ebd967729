package orders;

import app.injection.AnalyticsConfigProvider;
import com.google.android.gms.internal.ads.r03;
import di.ValueProvider;
import products.ProductSource;

/**
 * Holds the remote config, the product provider and the clock that the container wires into it.
 */
public final class OrderSource {
    public final r03 remoteConfig;
    public final ValueProvider<ProductSource> productProvider;
    public final AnalyticsConfigProvider clock;

    public OrderSource(r03 remoteConfig, ValueProvider<ProductSource> productProvider, AnalyticsConfigProvider clock) {
        this.remoteConfig = remoteConfig;
        this.productProvider = productProvider;
        this.clock = clock;
    }
}
