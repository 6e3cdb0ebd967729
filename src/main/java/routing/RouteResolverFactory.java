package routing;

import com.apollographql.apollo3.ApolloClient;
import com.google.android.gms.internal.ads.pd3;
import di.ValueProvider;
import network.NetworkFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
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
