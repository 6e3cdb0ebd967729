package features;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class FeatureCounter {
    public final int kind;

    public FeatureCounter(int kind) {
        this.kind = kind;
    }
}
