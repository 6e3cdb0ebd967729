package contextbound;

/**
 * Stateless part of the container's graph.
 */
public final class ContextBoundConfig {
}
