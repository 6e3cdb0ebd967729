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
 * Builds the apollo client from the client factory, the api client, the secondary client factory,
 * the response provider and the order provider it holds.
 */
public final class ApiClientSourceFactory implements ValueProvider<ApolloClient> {
    public final ClientFactory clientFactory;
    public final BuildConfigProvider apiClient;
    public final SecondaryClientFactory secondaryClientFactory;
    public final ValueProvider<ResponseCache> responseProvider;
    public final ValueProvider<DefaultFeatureFlagProvider> orderProvider;

    public ApiClientSourceFactory(ClientFactory clientFactory, BuildConfigProvider apiClient, SecondaryClientFactory secondaryClientFactory, ValueProvider<ResponseCache> responseProvider, ValueProvider<DefaultFeatureFlagProvider> orderProvider) {
        this.clientFactory = clientFactory;
        this.apiClient = apiClient;
        this.secondaryClientFactory = secondaryClientFactory;
        this.responseProvider = responseProvider;
        this.orderProvider = orderProvider;
    }

    /**
     * Each call builds a new client over the secondary client factory's HTTP client, with an in-memory normalized cache.
     */
    @Override
    public ApolloClient get() {
        return clientFactory.createApolloClient((EnvironmentConfig) apiClient.get(), secondaryClientFactory, new MemoryCacheFactory(), orderProvider.get());
    }
}
