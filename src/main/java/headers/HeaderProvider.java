package headers;

/**
 * Stateless part of the container's graph.
 */
public final class HeaderProvider {
}
