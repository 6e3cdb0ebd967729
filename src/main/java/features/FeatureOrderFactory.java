package features;

import di.ValueProvider;
import app.featureflag.DefaultFeatureFlagProvider;

/**
 * Holds the order provider that the container wires into it. The kind says which of the container's
 * bindings it stands for.
 */
public final class FeatureOrderFactory {
    public final ValueProvider<DefaultFeatureFlagProvider> orderProvider;
    public final int kind;

    public FeatureOrderFactory(ValueProvider<DefaultFeatureFlagProvider> orderProvider, int kind) {
        this.orderProvider = orderProvider;
        this.kind = kind;
    }
}
