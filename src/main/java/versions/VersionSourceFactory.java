package versions;

import com.apollographql.apollo3.ApolloClient;
import di.ValueProvider;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class VersionSourceFactory {
    public final ValueProvider<ApolloClient> apiClientProvider;

    public VersionSourceFactory(ValueProvider<ApolloClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }
}
