package properties;

/**
 * Holds the mapper and the filter that the container wires into it.
 */
public final class PropertyProcessor {
    public final PropertyMapper mapper;
    public final PropertyFilter filter;

    public PropertyProcessor(PropertyMapper mapper, PropertyFilter filter) {
        this.mapper = mapper;
        this.filter = filter;
    }
}
