package features;

import di.ValueProvider;
import orders.OrderSource;

/**
 * Holds the order provider that the container wires into it. The kind says which of the container's
 * bindings it stands for.
 */
public final class FeatureOrderFactory {
    public final ValueProvider<OrderSource> orderProvider;
    public final int kind;

    public FeatureOrderFactory(ValueProvider<OrderSource> orderProvider, int kind) {
        this.orderProvider = orderProvider;
        this.kind = kind;
    }
}
