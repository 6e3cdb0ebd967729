package apiclient;

import app.injection.BuildConfigProvider;
import app.injection.SharedPrefsProvider;
import delegation.DelegatingProvider;
import app.config.EnvironmentConfig;
import app.featureflag.FeatureFlag;
import aws.WafHeaderInterceptor;
import logging.Logger;
import di.ValueProvider;
import network.client.ClientFactory;
import app.featureflag.DefaultFeatureFlagProvider;

/**
 * Builds the interceptor that puts the WAF token on the GraphQL client's requests. Its WAF is that of
 * the host the client sends them to: the external supergraph's while that flag is on (as
 * ClientFactory.createApolloClient picks the server URL), the GraphQL API's otherwise.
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
        EnvironmentConfig config = (EnvironmentConfig) apiClient.get();
        boolean external = orderProvider.get().isEnabled(FeatureFlag.EXTERNAL_SUPERGRAPH_ENABLED);
        String wafTokenUrl = external ? config.getExternalGraphqlWafIntegrationUrl() : config.getGraphqlWafIntegrationUrl();
        String wafDomainName = external ? config.getExternalGraphqlWafDomainName() : config.getGraphqlWafDomainName();
        return new WafHeaderInterceptor(clientFactory.createWafTokenProvider(sharedPrefsProvider.get(), wafTokenUrl, wafDomainName), (Logger) lazyHolder.get());
    }
}
