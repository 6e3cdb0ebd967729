package features;

import delegation.DelegatingProvider;
import prefstore.PreferencesProviderFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class FeatureMultiFactory {
    public PreferencesProviderFactory preferencesProvider;
    public int kind;
    public DelegatingProvider lazyHolder;

    public FeatureMultiFactory(PreferencesProviderFactory preferencesProvider, int kind) {
        this.preferencesProvider = preferencesProvider;
        this.kind = kind;
    }

    public FeatureMultiFactory(DelegatingProvider lazyHolder, int kind) {
        this.lazyHolder = lazyHolder;
        this.kind = kind;
    }
}
