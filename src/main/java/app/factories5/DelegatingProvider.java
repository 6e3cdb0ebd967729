/*
 * Supplies a new y81 on every get call, built around the ApolloClient that the held provider
 * returns at that moment; no result is kept between calls.
 */
package app.factories5;

import com.apollographql.apollo3.ApolloClient;
import provider.InstanceProvider;
import provider.Provider;
import com.google.android.gms.internal.ads.y81;

public final class DelegatingProvider implements InstanceProvider {
    public final Provider<ApolloClient> clientProvider;

    public DelegatingProvider(Provider<ApolloClient> provider) {
        this.clientProvider = provider;
    }

    @Override
    public final Object get() {

        ApolloClient client= (ApolloClient) this.clientProvider.get();
        return new y81(client);

    }
}
