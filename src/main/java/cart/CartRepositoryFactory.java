package cart;

import app.factories4.SwitchingFactory;

/**
 * Holds the cart repository provider, the cart service factory and the switching source that the
 * container wires into it.
 */
public final class CartRepositoryFactory {
    public final CartModule cartRepositoryProvider;
    public final CartServiceFactory cartServiceFactory;
    public final SwitchingFactory switchingSource;

    public CartRepositoryFactory(CartModule cartRepositoryProvider, CartServiceFactory cartServiceFactory, SwitchingFactory switchingSource) {
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.cartServiceFactory = cartServiceFactory;
        this.switchingSource = switchingSource;
    }
}
