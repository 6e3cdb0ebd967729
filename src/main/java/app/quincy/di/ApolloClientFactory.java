/*
 * Builds a QuincyGraphService from an Apollo client fetched through a provider.
 */
package app.quincy.di;

import checks.NullChecks;

import com.apollographql.apollo3.ApolloClient;

import provider.InstanceProvider;
import provider.Provider;

import quincyremote.QuincyGraphService;

public final class ApolloClientFactory implements InstanceProvider {
    public final Provider<ApolloClient> apolloClientProvider;

    public ApolloClientFactory(QuincyBindings bindings, Provider<ApolloClient> apolloClientProvider) {
        this.apolloClientProvider = apolloClientProvider;
    }

    @Override
    public final Object get() {
        // The client is fetched on every get call and a new service is created each time; a null
        // client fails the parameter check before the service is built.
        ApolloClient apolloClient = apolloClientProvider.get();
        NullChecks.checkNotNullParameter(apolloClient, "apolloClient");
        return new QuincyGraphService(apolloClient);
    }
}
