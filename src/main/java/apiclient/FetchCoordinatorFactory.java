package apiclient;

import app.injection.BuildConfigProvider;
import delegation.DelegatingProvider;
import network.client.ClientFactory;

/**
 * Holds the client factory, the api client and the lazy box that the container wires into it.
 */
public final class FetchCoordinatorFactory {
    public final ClientFactory clientFactory;
    public final BuildConfigProvider apiClient;
    public final DelegatingProvider lazyBox;

    public FetchCoordinatorFactory(ClientFactory clientFactory, BuildConfigProvider apiClient, DelegatingProvider lazyBox) {
        this.clientFactory = clientFactory;
        this.apiClient = apiClient;
        this.lazyBox = lazyBox;
    }
}
