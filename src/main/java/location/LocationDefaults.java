package location;

/**
 * Part of the container's graph, told apart by its kind.
 */
public final class LocationDefaults {
    public final int kind;

    public LocationDefaults(int kind) {
        this.kind = kind;
    }
}
