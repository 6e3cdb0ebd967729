package search;

/**
 * Stateless part of the container's graph.
 */
public final class SearchSource {
}
