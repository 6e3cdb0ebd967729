package apiclient;

import app.injection.BuildConfigProvider;
import app.injection.SharedPrefsProvider;
import delegation.DelegatingProvider;
import app.config.EnvironmentConfig;
import aws.WafHeaderInterceptor;
import logging.Logger;
import network.client.ClientFactory;
import di.ValueProvider;

/**
 * Builds the interceptor that puts the WAF token on each request: a token provider for the GraphQL
 * API's WAF (the environment's graphqlWafIntegrationUrl and graphqlWafDomainName) over the
 * application's context, logging through the lazy holder's logger.
 */
public final class ProductDetailsFactory implements ValueProvider<WafHeaderInterceptor> {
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
    public WafHeaderInterceptor get() {
        EnvironmentConfig config = (EnvironmentConfig) apiClient.get();
        return new WafHeaderInterceptor(
                clientFactory.createWafTokenProvider(sharedPrefsProvider.get(), config.getGraphqlWafIntegrationUrl(), config.getGraphqlWafDomainName()),
                (Logger) lazyHolder.get());
    }
}
