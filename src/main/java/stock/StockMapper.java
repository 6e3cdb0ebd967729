package stock;

/**
 * Stateless part of the container's graph.
 */
public final class StockMapper {
}
