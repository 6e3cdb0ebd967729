package cart;

import app.errors.DataErrorHandler;
import app.factories4.SwitchingFactory;
import app.prefs2.AuthenticationRepository;
import app.prefs2.AuthenticationRepositoryImpl;
import di.ValueProvider;
import kotlinx.coroutines.Dispatchers;

/**
 * Builds the authentication repository over the OAuth service that the cart service factory builds,
 * on the IO dispatcher, reporting errors through the switching source's data error handler. It also
 * holds the cart repository provider that the container wires into it.
 */
public final class CartRepositoryFactory implements ValueProvider<AuthenticationRepository> {
    public final CartModule cartRepositoryProvider;
    public final CartServiceFactory cartServiceFactory;
    public final SwitchingFactory switchingSource;

    public CartRepositoryFactory(CartModule cartRepositoryProvider, CartServiceFactory cartServiceFactory, SwitchingFactory switchingSource) {
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.cartServiceFactory = cartServiceFactory;
        this.switchingSource = switchingSource;
    }

    @Override
    public AuthenticationRepository get() {
        return new AuthenticationRepositoryImpl(cartServiceFactory.get(), Dispatchers.getIO(), (DataErrorHandler) switchingSource.get());
    }
}
