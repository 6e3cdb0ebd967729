package featureext;

/**
 * Stateless part of the container's graph.
 */
public final class FeatureExtension {
}
