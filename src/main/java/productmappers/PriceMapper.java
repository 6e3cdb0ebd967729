package productmappers;

/**
 * Stateless part of the container's graph.
 */
public final class PriceMapper {
}
