package responses;

/**
 * Stateless part of the container's graph.
 */
public final class ResponseCache {
}
