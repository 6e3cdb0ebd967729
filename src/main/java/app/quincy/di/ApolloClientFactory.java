package app.quincy.di;

import checks.NullChecks;

import graphql.GraphQlClient;

import provider.InstanceProvider;
import provider.Provider;

import quincyremote.QuincyGraphService;

public final class ApolloClientFactory implements InstanceProvider {
    public final Provider<GraphQlClient> apolloClientProvider;

    /**
     * The bindings argument is not used; each get wraps the current client in a new graph service.
     */
    public ApolloClientFactory(QuincyBindings bindings, Provider<GraphQlClient> apolloClientProvider) {
        this.apolloClientProvider = apolloClientProvider;
    }

    @Override
    public final Object get() {
        GraphQlClient apolloClient = apolloClientProvider.get();
        // Fails with the parameter name when the client provider yields null.
        NullChecks.checkNotNullParameter(apolloClient, "apolloClient");
        return new QuincyGraphService(apolloClient);
    }
}
