/*
 * InstanceProvider that builds a new ContractsService on each get call, using the ApolloClient
 * obtained from the stored provider at that moment.
 */
package app.contracts.data;

import com.apollographql.apollo3.ApolloClient;

import provider.InstanceProvider;
import provider.Provider;

public final class ServiceProvider implements InstanceProvider {
    public final Provider<ApolloClient> repositoryProvider;

    public ServiceProvider(Provider<ApolloClient> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public final Object get() {
        return new ContractsService(this.repositoryProvider.get());
    }
}
