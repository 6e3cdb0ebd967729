package polling;

import com.apollographql.apollo3.ApolloClient;
import delegation.DelegatingProvider;
import di.ValueProvider;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class PollingSourceFactory {
    public DelegatingProvider lazyHolder;
    public int kind;
    public ValueProvider<ApolloClient> apiClientProvider;

    public PollingSourceFactory(DelegatingProvider lazyHolder, int kind) {
        this.lazyHolder = lazyHolder;
        this.kind = kind;
    }

    public PollingSourceFactory(ValueProvider<ApolloClient> apiClientProvider, int kind) {
        this.apiClientProvider = apiClientProvider;
        this.kind = kind;
    }
}
