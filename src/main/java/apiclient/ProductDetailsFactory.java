package apiclient;

import app.injection.BuildConfigProvider;
import app.injection.SharedPrefsProvider;
import delegation.DelegatingProvider;
import details.ProductDetails;
import network.client.ClientFactory;
import di.ValueProvider;

/**
 * Builds the product details from the client factory, the shared prefs provider, the api client and
 * the lazy holder it holds.
 */
public final class ProductDetailsFactory implements ValueProvider<ProductDetails> {
    public final ClientFactory clientFactory;
    public final SharedPrefsProvider sharedPrefsProvider;
    public final BuildConfigProvider apiClient;
    public final DelegatingProvider lazyHolder;

    public ProductDetailsFactory(ClientFactory clientFactory, SharedPrefsProvider sharedPrefsProvider, BuildConfigProvider apiClient, DelegatingProvider lazyHolder) {
        this.clientFactory = clientFactory;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.apiClient = apiClient;
        this.lazyHolder = lazyHolder;
    }

    @Override
    public ProductDetails get() {
        return new ProductDetails(clientFactory, sharedPrefsProvider, apiClient, lazyHolder);
    }
}
