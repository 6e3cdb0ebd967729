package features;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class FeatureCounterProvider {
    public final FeatureCounter featureCounter;
    public final int kind;

    public FeatureCounterProvider(FeatureCounter featureCounter, int kind) {
        this.featureCounter = featureCounter;
        this.kind = kind;
    }
}
