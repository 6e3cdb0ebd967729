package features;

/**
 * Part of the container's graph, told apart by its kind.
 */
public final class FeatureCounter {
    public final int kind;

    public FeatureCounter(int kind) {
        this.kind = kind;
    }
}
