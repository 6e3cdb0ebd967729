package properties;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class PropertyProcessor {
    public final PropertyMapper mapper;
    public final PropertyFilter filter;

    public PropertyProcessor(PropertyMapper mapper, PropertyFilter filter) {
        this.mapper = mapper;
        this.filter = filter;
    }
}
