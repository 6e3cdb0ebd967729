package resultsmapping;

/**
 * Part of the container's graph; it holds no state.
 */
public final class ResultsMapper {
}
