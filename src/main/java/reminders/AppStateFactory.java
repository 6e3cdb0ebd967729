package reminders;

import appstate.AppState;
import cart.CartModule;
import di.ValueProvider;

/**
 * Builds {@link AppState} for the container from the inputs it is given.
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
