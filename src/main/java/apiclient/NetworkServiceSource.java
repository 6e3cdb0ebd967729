package apiclient;

import app.injection.BuildConfigProvider;
import app.injection.SharedPrefsProvider;
import delegation.DelegatingProvider;
import network.client.ClientFactory;

/**
 * Holds the client factory, the shared prefs provider, the api client and the lazy holder that the
 * container wires into it.
 */
public final class NetworkServiceSource {
    public final ClientFactory clientFactory;
    public final SharedPrefsProvider sharedPrefsProvider;
    public final BuildConfigProvider apiClient;
    public final DelegatingProvider lazyHolder;

    public NetworkServiceSource(ClientFactory clientFactory, SharedPrefsProvider sharedPrefsProvider, BuildConfigProvider apiClient, DelegatingProvider lazyHolder) {
        this.clientFactory = clientFactory;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.apiClient = apiClient;
        this.lazyHolder = lazyHolder;
    }
}
