package reminders;

import cart.CartModule;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class ReminderFactory {
    public final int kind;
    public final CartModule cartRepositoryProvider;

    public ReminderFactory(int kind, CartModule cartRepositoryProvider) {
        this.kind = kind;
        this.cartRepositoryProvider = cartRepositoryProvider;
    }
}
