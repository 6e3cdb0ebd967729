package versions;

import com.apollographql.apollo3.ApolloClient;
import di.ValueProvider;

/**
 * Holds the api client provider that the container wires into it.
 */
public final class VersionSourceFactory {
    public final ValueProvider<ApolloClient> apiClientProvider;

    public VersionSourceFactory(ValueProvider<ApolloClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }
}
