package wiringparts;

/**
 * Stateless part of the container's graph.
 */
public final class WiringDefaults {
}
