package app.injection;

/**
 * Stateless part of the container's graph.
 */
public final class DefaultsProvider {
}
