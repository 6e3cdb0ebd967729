package apiclient;

import app.config.EnvironmentConfig;
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory;

import com.apollographql.apollo3.ApolloClient;
import app.injection.BuildConfigProvider;
import di.ValueProvider;
import network.client.ClientFactory;
import app.featureflag.DefaultFeatureFlagProvider;
import responses.ResponseCache;

/**
 * Builds the apollo client from the client factory, the api client, the network client provider,
 * the response provider and the order provider it holds.
 */
public final class ApiClientFactory implements ValueProvider<ApolloClient> {
    public final ClientFactory clientFactory;
    public final BuildConfigProvider apiClient;
    public final NetworkClientFactory networkClientProvider;
    public final ValueProvider<ResponseCache> responseProvider;
    public final ValueProvider<DefaultFeatureFlagProvider> orderProvider;

    public ApiClientFactory(ClientFactory clientFactory, BuildConfigProvider apiClient, NetworkClientFactory networkClientProvider, ValueProvider<ResponseCache> responseProvider, ValueProvider<DefaultFeatureFlagProvider> orderProvider) {
        this.clientFactory = clientFactory;
        this.apiClient = apiClient;
        this.networkClientProvider = networkClientProvider;
        this.responseProvider = responseProvider;
        this.orderProvider = orderProvider;
    }

    /**
     * Each call builds a new client over the network client provider's HTTP client, with an in-memory normalized cache.
     */
    @Override
    public ApolloClient get() {
        return clientFactory.createApolloClient((EnvironmentConfig) apiClient.get(), networkClientProvider, new MemoryCacheFactory(), orderProvider.get());
    }
}
