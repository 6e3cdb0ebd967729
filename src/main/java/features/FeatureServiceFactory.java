package features;

import prefstore.PreferencesProviderFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class FeatureServiceFactory {
    public PreferencesProviderFactory preferencesProvider;
    public int kind;
    public FeatureCounter featureCounter;

    public FeatureServiceFactory(PreferencesProviderFactory preferencesProvider, int kind) {
        this.preferencesProvider = preferencesProvider;
        this.kind = kind;
    }

    public FeatureServiceFactory(FeatureCounter featureCounter, int kind) {
        this.featureCounter = featureCounter;
        this.kind = kind;
    }
}
