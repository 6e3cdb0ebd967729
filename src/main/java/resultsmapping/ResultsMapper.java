package resultsmapping;

/**
 * Stateless part of the container's graph.
 */
public final class ResultsMapper {
}
