package cart;

/**
 * Module instance that App hands to AppContainer for the cart identity; the factories that the container
 * wires receive it. It holds no state.
 */
public final class CartIdentityModule {
}
