package apiclient;

import app.injection.BuildConfigProvider;
import app.injection.SharedPrefsProvider;
import delegation.DelegatingProvider;
import details.ProductDetails;
import di.ValueProvider;
import network.client.ClientFactory;
import orders.OrderSource;

/**
 * Builds the product details from the client factory, the shared prefs provider, the api client,
 * the lazy holder and the order provider it holds.
 */
public final class WafTokenInterceptorFactory implements ValueProvider<ProductDetails> {
    public final ClientFactory clientFactory;
    public final SharedPrefsProvider sharedPrefsProvider;
    public final BuildConfigProvider apiClient;
    public final DelegatingProvider lazyHolder;
    public final ValueProvider<OrderSource> orderProvider;

    public WafTokenInterceptorFactory(ClientFactory clientFactory, SharedPrefsProvider sharedPrefsProvider, BuildConfigProvider apiClient, DelegatingProvider lazyHolder, ValueProvider<OrderSource> orderProvider) {
        this.clientFactory = clientFactory;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.apiClient = apiClient;
        this.lazyHolder = lazyHolder;
        this.orderProvider = orderProvider;
    }

    @Override
    public ProductDetails get() {
        return new ProductDetails(clientFactory, sharedPrefsProvider, apiClient, lazyHolder, orderProvider);
    }
}
