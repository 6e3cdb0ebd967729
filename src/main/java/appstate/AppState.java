package appstate;

import cart.CartModule;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class AppState {
    public final int kind;
    public final CartModule cartRepositoryProvider;

    public AppState(int kind, CartModule cartRepositoryProvider) {
        this.kind = kind;
        this.cartRepositoryProvider = cartRepositoryProvider;
    }
}
