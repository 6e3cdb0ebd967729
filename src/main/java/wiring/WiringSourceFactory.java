package wiring;

import com.apollographql.apollo3.ApolloClient;
import appcontext.AppContextModule;
import di.ValueProvider;

/**
 * Holds the app context and the api client provider that the container wires into it.
 */
public final class WiringSourceFactory {
    public final AppContextModule appContext;
    public final ValueProvider<ApolloClient> apiClientProvider;

    public WiringSourceFactory(AppContextModule appContext, ValueProvider<ApolloClient> apiClientProvider) {
        this.appContext = appContext;
        this.apiClientProvider = apiClientProvider;
    }
}
