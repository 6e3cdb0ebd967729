package productsource;

/**
 * Module instance that App hands to AppContainer for the product configuration; the factories that the container
 * wires receive it. It holds no state.
 */
public final class ProductModule {
}
