package notifiers;

import app.customer.session.UserLoggedInNotifier;
import cart.CartSessionFactory;
import di.ValueProvider;

/**
 * Builds the user logged in notifier over the service factory's logged-in check. The kind says which of the
 * container's bindings it stands for.
 */
public final class NotifierFactory implements ValueProvider<UserLoggedInNotifier> {
    public final CartSessionFactory serviceFactory;
    public final int kind;

    public NotifierFactory(CartSessionFactory serviceFactory, int kind) {
        this.serviceFactory = serviceFactory;
        this.kind = kind;
    }

    @Override
    public UserLoggedInNotifier get() {
        return new UserLoggedInNotifier(serviceFactory.get());
    }
}
