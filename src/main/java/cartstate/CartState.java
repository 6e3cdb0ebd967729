package cartstate;

/**
 * Stateless part of the container's graph.
 */
public final class CartState {
}
