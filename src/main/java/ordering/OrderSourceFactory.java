package ordering;

import app.injection.ClockProvider;
import com.google.android.gms.internal.ads.r03;
import di.ValueProvider;
import orders.OrderSource;
import products.ProductSource;

/**
 * Builds {@link OrderSource} for the container from the inputs it is given.
 */
public final class OrderSourceFactory implements ValueProvider<OrderSource> {
    public final r03 remoteConfig;
    public final ValueProvider<ProductSource> productProvider;
    public final ClockProvider clock;

    public OrderSourceFactory(r03 remoteConfig, ValueProvider<ProductSource> productProvider, ClockProvider clock) {
        this.remoteConfig = remoteConfig;
        this.productProvider = productProvider;
        this.clock = clock;
    }

    @Override
    public OrderSource get() {
        return new OrderSource(remoteConfig, productProvider, clock);
    }
}
