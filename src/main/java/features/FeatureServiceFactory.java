package features;

import app.prefs2.PreferencesProvider;

/**
 * Holds the preferences provider and the feature counter that the container wires into it. The kind
 * says which of the container's bindings it stands for. Each constructor fills only its own fields.
 */
public final class FeatureServiceFactory {
    public PreferencesProvider preferencesProvider;
    public int kind;
    public FeatureCounter featureCounter;

    public FeatureServiceFactory(PreferencesProvider preferencesProvider, int kind) {
        this.preferencesProvider = preferencesProvider;
        this.kind = kind;
    }

    public FeatureServiceFactory(FeatureCounter featureCounter, int kind) {
        this.featureCounter = featureCounter;
        this.kind = kind;
    }
}
