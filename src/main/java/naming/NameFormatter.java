package naming;

/**
 * Stateless part of the container's graph.
 */
public final class NameFormatter {
}
