package appstate;

import cart.CartModule;

/**
 * Holds the cart repository provider that the container wires into it. The kind says which of the
 * container's bindings it stands for.
 */
public final class AppState {
    public final int kind;
    public final CartModule cartRepositoryProvider;

    public AppState(int kind, CartModule cartRepositoryProvider) {
        this.kind = kind;
        this.cartRepositoryProvider = cartRepositoryProvider;
    }
}
