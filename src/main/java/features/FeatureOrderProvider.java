package features;

/**
 * Holds the feature order factory that the container wires into it.
 */
public final class FeatureOrderProvider {
    public final FeatureOrderFactory featureOrderFactory;

    public FeatureOrderProvider(FeatureOrderFactory featureOrderFactory) {
        this.featureOrderFactory = featureOrderFactory;
    }
}
