package location;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class LocationDefaults {
    public final int kind;

    public LocationDefaults(int kind) {
        this.kind = kind;
    }
}
