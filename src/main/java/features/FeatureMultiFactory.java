package features;

import delegation.DelegatingProvider;
import app.prefs2.PreferencesProvider;

/**
 * Holds the preferences provider and the lazy holder that the container wires into it. The kind
 * says which of the container's bindings it stands for. Each constructor fills only its own fields.
 */
public final class FeatureMultiFactory {
    public PreferencesProvider preferencesProvider;
    public int kind;
    public DelegatingProvider lazyHolder;

    public FeatureMultiFactory(PreferencesProvider preferencesProvider, int kind) {
        this.preferencesProvider = preferencesProvider;
        this.kind = kind;
    }

    public FeatureMultiFactory(DelegatingProvider lazyHolder, int kind) {
        this.lazyHolder = lazyHolder;
        this.kind = kind;
    }
}
