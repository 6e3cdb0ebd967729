package features;

import counters.CounterProviderFactory;

/**
 * Holds the counter provider that the container wires into it. The kind says which of the
 * container's bindings it stands for.
 */
public final class FeatureCountFactory {
    public final CounterProviderFactory counterProvider;
    public final int kind;

    public FeatureCountFactory(CounterProviderFactory counterProvider, int kind) {
        this.counterProvider = counterProvider;
        this.kind = kind;
    }
}
