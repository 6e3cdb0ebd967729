package routing;

import com.apollographql.apollo3.ApolloClient;
import com.google.android.gms.internal.ads.pd3;
import di.ValueProvider;
import network.NetworkFactory;

/**
 * Holds the network module, the request provider and the api client provider that the container
 * wires into it. Each constructor fills only its own fields.
 */
public final class RouteResolverFactory {
    public NetworkFactory networkModule;
    public pd3 requestProvider;
    public ValueProvider<ApolloClient> apiClientProvider;

    public RouteResolverFactory(NetworkFactory networkModule) {
        this.networkModule = networkModule;
    }

    public RouteResolverFactory(pd3 requestProvider, ValueProvider<ApolloClient> apiClientProvider) {
        this.requestProvider = requestProvider;
        this.apiClientProvider = apiClientProvider;
    }
}
