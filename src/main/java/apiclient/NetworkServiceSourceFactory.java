package apiclient;

import app.injection.BuildConfigProvider;
import app.injection.SharedPrefsProvider;
import delegation.DelegatingProvider;
import network.client.ClientFactory;
import di.ValueProvider;

/**
 * Builds the network service source from the client factory, the shared prefs provider, the api
 * client and the lazy holder it holds.
 */
public final class NetworkServiceSourceFactory implements ValueProvider<NetworkServiceSource> {
    public final ClientFactory clientFactory;
    public final SharedPrefsProvider sharedPrefsProvider;
    public final BuildConfigProvider apiClient;
    public final DelegatingProvider lazyHolder;

    public NetworkServiceSourceFactory(ClientFactory clientFactory, SharedPrefsProvider sharedPrefsProvider, BuildConfigProvider apiClient, DelegatingProvider lazyHolder) {
        this.clientFactory = clientFactory;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.apiClient = apiClient;
        this.lazyHolder = lazyHolder;
    }

    @Override
    public NetworkServiceSource get() {
        return new NetworkServiceSource(clientFactory, sharedPrefsProvider, apiClient, lazyHolder);
    }
}
