package events;

/**
 * Stateless part of the container's graph.
 */
public final class EventBus {
}
