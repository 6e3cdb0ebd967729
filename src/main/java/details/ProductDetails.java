package details;

import app.injection.BuildConfigProvider;
import app.injection.SharedPrefsProvider;
import delegation.DelegatingProvider;
import di.ValueProvider;
import network.client.ClientFactory;
import orders.OrderSource;

/**
 * Holds the client factory, the shared prefs provider, the api client, the lazy holder and the
 * order provider that the container wires into it. Each constructor fills only its own fields.
 */
public final class ProductDetails {
    public ClientFactory clientFactory;
    public SharedPrefsProvider sharedPrefsProvider;
    public BuildConfigProvider apiClient;
    public DelegatingProvider lazyHolder;
    public ValueProvider<OrderSource> orderProvider;

    public ProductDetails(ClientFactory clientFactory, SharedPrefsProvider sharedPrefsProvider, BuildConfigProvider apiClient, DelegatingProvider lazyHolder) {
        this.clientFactory = clientFactory;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.apiClient = apiClient;
        this.lazyHolder = lazyHolder;
    }

    public ProductDetails(ClientFactory clientFactory, SharedPrefsProvider sharedPrefsProvider, BuildConfigProvider apiClient, DelegatingProvider lazyHolder, ValueProvider<OrderSource> orderProvider) {
        this.clientFactory = clientFactory;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.apiClient = apiClient;
        this.lazyHolder = lazyHolder;
        this.orderProvider = orderProvider;
    }
}
