package features;

/**
 * Stateless part of the container's graph.
 */
public final class FeatureDescriptor {
}
