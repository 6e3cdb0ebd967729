package features;

import counters.CounterProviderFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class FeatureCountFactory {
    public final CounterProviderFactory counterProvider;
    public final int kind;

    public FeatureCountFactory(CounterProviderFactory counterProvider, int kind) {
        this.counterProvider = counterProvider;
        this.kind = kind;
    }
}
