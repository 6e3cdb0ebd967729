package counters;

/**
 * Stateless part of the container's graph.
 */
public final class CounterFormatter {
}
