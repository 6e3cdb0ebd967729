package sessiontrack;

/**
 * Stateless part of the container's graph.
 */
public final class SessionTracker {
}
