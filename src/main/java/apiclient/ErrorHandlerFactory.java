package apiclient;

import di.ValueProvider;
import errorhandling.DefaultErrorHandler;
import errorhandling.ErrorHandler;
import network.client.ClientFactory;

/**
 * Builds the error handler from the client factory and the cart store it holds.
 */
public final class ErrorHandlerFactory implements ValueProvider<ErrorHandler> {
    public final ClientFactory clientFactory;
    public final ValueProvider cartStore;

    public ErrorHandlerFactory(ClientFactory clientFactory, ValueProvider cartStore) {
        this.clientFactory = clientFactory;
        this.cartStore = cartStore;
    }

    @Override
    public ErrorHandler get() {
        return new DefaultErrorHandler();
    }
}
