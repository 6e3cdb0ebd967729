package ordering;

import app.injection.AnalyticsConfigProvider;
import com.google.android.gms.internal.ads.r03;
import di.ValueProvider;
import orders.OrderSource;
import products.ProductSource;

/**
 * Builds the order source from the remote config, the product provider and the clock it holds.
 */
public final class OrderSourceFactory implements ValueProvider<OrderSource> {
    public final r03 remoteConfig;
    public final ValueProvider<ProductSource> productProvider;
    public final AnalyticsConfigProvider clock;

    public OrderSourceFactory(r03 remoteConfig, ValueProvider<ProductSource> productProvider, AnalyticsConfigProvider clock) {
        this.remoteConfig = remoteConfig;
        this.productProvider = productProvider;
        this.clock = clock;
    }

    @Override
    public OrderSource get() {
        return new OrderSource(remoteConfig, productProvider, clock);
    }
}
