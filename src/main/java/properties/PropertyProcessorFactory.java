package properties;

/**
 * Stateless part of the container's graph.
 */
public final class PropertyProcessorFactory {
}
