package features;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class FeatureOrderProvider {
    public final FeatureOrderFactory featureOrderFactory;

    public FeatureOrderProvider(FeatureOrderFactory featureOrderFactory) {
        this.featureOrderFactory = featureOrderFactory;
    }
}
