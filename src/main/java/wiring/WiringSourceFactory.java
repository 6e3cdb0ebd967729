package wiring;

import com.apollographql.apollo3.ApolloClient;
import appcontext.AppContextModule;
import di.ValueProvider;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class WiringSourceFactory {
    public final AppContextModule appContext;
    public final ValueProvider<ApolloClient> apiClientProvider;

    public WiringSourceFactory(AppContextModule appContext, ValueProvider<ApolloClient> apiClientProvider) {
        this.appContext = appContext;
        this.apiClientProvider = apiClientProvider;
    }
}
