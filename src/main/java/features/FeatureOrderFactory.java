package features;

import di.ValueProvider;
import orders.OrderSource;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class FeatureOrderFactory {
    public final ValueProvider<OrderSource> orderProvider;
    public final int kind;

    public FeatureOrderFactory(ValueProvider<OrderSource> orderProvider, int kind) {
        this.orderProvider = orderProvider;
        this.kind = kind;
    }
}
