package timing;

/**
 * Stateless part of the container's graph.
 */
public final class TimerSource {
}
