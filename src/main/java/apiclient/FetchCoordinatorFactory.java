package apiclient;

import app.injection.ApiClientProvider;
import delegation.DelegatingProvider;
import network.client.ClientFactory;

/**
 * Holds the client factory, the api client and the lazy box that the container wires into it.
 */
public final class FetchCoordinatorFactory {
    public final ClientFactory clientFactory;
    public final ApiClientProvider apiClient;
    public final DelegatingProvider lazyBox;

    public FetchCoordinatorFactory(ClientFactory clientFactory, ApiClientProvider apiClient, DelegatingProvider lazyBox) {
        this.clientFactory = clientFactory;
        this.apiClient = apiClient;
        this.lazyBox = lazyBox;
    }
}
