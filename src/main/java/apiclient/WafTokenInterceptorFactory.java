package apiclient;

import app.injection.BuildConfigProvider;
import app.injection.SharedPrefsProvider;
import delegation.DelegatingProvider;
import aws.WafHeaderInterceptor;
import di.ValueProvider;
import network.client.ClientFactory;
import app.featureflag.DefaultFeatureFlagProvider;

/**
 * Builds the WAF token interceptor as ProductDetailsFactory does; the order provider it holds is not
 * read.
 */
public final class WafTokenInterceptorFactory implements ValueProvider<WafHeaderInterceptor> {
    public final ClientFactory clientFactory;
    public final SharedPrefsProvider sharedPrefsProvider;
    public final BuildConfigProvider apiClient;
    public final DelegatingProvider lazyHolder;
    public final ValueProvider<DefaultFeatureFlagProvider> orderProvider;

    public WafTokenInterceptorFactory(ClientFactory clientFactory, SharedPrefsProvider sharedPrefsProvider, BuildConfigProvider apiClient, DelegatingProvider lazyHolder, ValueProvider<DefaultFeatureFlagProvider> orderProvider) {
        this.clientFactory = clientFactory;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.apiClient = apiClient;
        this.lazyHolder = lazyHolder;
        this.orderProvider = orderProvider;
    }

    @Override
    public WafHeaderInterceptor get() {
        return new ProductDetailsFactory(clientFactory, sharedPrefsProvider, apiClient, lazyHolder).get();
    }
}
