package features;

/**
 * Holds the feature counter that the container wires into it. The kind says which of the
 * container's bindings it stands for.
 */
public final class FeatureCounterProvider {
    public final FeatureCounter featureCounter;
    public final int kind;

    public FeatureCounterProvider(FeatureCounter featureCounter, int kind) {
        this.featureCounter = featureCounter;
        this.kind = kind;
    }
}
