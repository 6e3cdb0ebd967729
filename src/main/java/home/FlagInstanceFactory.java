package home;

import accessory.query.NetworkErrorInterceptor;
import logging.Logger;
import okhttp3.Interceptor;

/**
 * Wraps an interceptor in the network-error wrapper, which logs through the flag factory's lazy
 * holder and reads the connectivity flag it holds.
 */
public final class FlagInstanceFactory implements NetworkErrorInterceptor.Factory {
    public final FlagFactory flagFactory;

    public FlagInstanceFactory(FlagFactory flagFactory) {
        this.flagFactory = flagFactory;
    }

    @Override
    public NetworkErrorInterceptor create(Interceptor delegate) {
        return new NetworkErrorInterceptor(delegate, (Logger) flagFactory.lazyHolder.get(), flagFactory.observableFlag.get());
    }
}
