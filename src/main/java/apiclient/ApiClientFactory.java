package apiclient;

import com.apollographql.apollo3.ApolloClient;
import app.injection.ApiClientProvider;
import di.ValueProvider;
import network.client.ClientFactory;
import orders.OrderSource;
import responses.ResponseCache;

/**
 * Builds the apollo client from the client factory, the api client, the network client provider,
 * the response provider and the order provider it holds.
 */
public final class ApiClientFactory implements ValueProvider<ApolloClient> {
    public final ClientFactory clientFactory;
    public final ApiClientProvider apiClient;
    public final NetworkClientFactory networkClientProvider;
    public final ValueProvider<ResponseCache> responseProvider;
    public final ValueProvider<OrderSource> orderProvider;

    public ApiClientFactory(ClientFactory clientFactory, ApiClientProvider apiClient, NetworkClientFactory networkClientProvider, ValueProvider<ResponseCache> responseProvider, ValueProvider<OrderSource> orderProvider) {
        this.clientFactory = clientFactory;
        this.apiClient = apiClient;
        this.networkClientProvider = networkClientProvider;
        this.responseProvider = responseProvider;
        this.orderProvider = orderProvider;
    }

    @Override
    public ApolloClient get() {
        return new ApolloClient(clientFactory, apiClient, networkClientProvider, responseProvider, orderProvider);
    }
}
