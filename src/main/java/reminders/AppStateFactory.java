package reminders;

import appstate.AppState;
import cart.CartModule;
import di.ValueProvider;

/**
 * Builds the app state from the cart repository provider it holds. The kind says which of the
 * container's bindings it stands for.
 */
public final class AppStateFactory implements ValueProvider<AppState> {
    public final int kind;
    public final CartModule cartRepositoryProvider;

    public AppStateFactory(int kind, CartModule cartRepositoryProvider) {
        this.kind = kind;
        this.cartRepositoryProvider = cartRepositoryProvider;
    }

    @Override
    public AppState get() {
        return new AppState(kind, cartRepositoryProvider);
    }
}
