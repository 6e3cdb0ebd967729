/*
 * Turns one upstream value into a new object on each get call, with the int type choosing the
 * pairing: an ApolloClient becomes an af3, and anything else is read as a UriResolver and wrapped
 * in a UriHandler.
 */
package app.factories5;

import com.apollographql.apollo3.ApolloClient;
import provider.InstanceProvider;
import provider.Provider;
import app.loader.resolve.UriResolver;
import app.uri.handler.UriHandler;
import com.google.android.gms.internal.ads.af3;

/**
 * Type 0 expects a ApolloClient provider; any other type expects a UriResolver provider.
 */
public final class FactoryProvider implements InstanceProvider {
    public final int type;
    public final Provider provider;

    public FactoryProvider(Provider provider, int type) {
        this.type = type;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0: {
                ApolloClient client = (ApolloClient) this.provider.get();
                return new af3(client);
            }
            default: {
                // A provider of the wrong kind for the type fails here with ClassCastException,
                // not when the object is constructed.
                UriResolver resolver=(UriResolver)this.provider.get();
                return new UriHandler(resolver);
            }
        }
    }
}
