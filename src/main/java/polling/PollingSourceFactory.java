package polling;

import com.apollographql.apollo3.ApolloClient;
import delegation.DelegatingProvider;
import di.ValueProvider;

/**
 * Holds the lazy holder and the api client provider that the container wires into it. The kind says
 * which of the container's bindings it stands for. Each constructor fills only its own fields.
 */
public final class PollingSourceFactory {
    public DelegatingProvider lazyHolder;
    public int kind;
    public ValueProvider<ApolloClient> apiClientProvider;

    public PollingSourceFactory(DelegatingProvider lazyHolder, int kind) {
        this.lazyHolder = lazyHolder;
        this.kind = kind;
    }

    public PollingSourceFactory(ValueProvider apiClientProvider, int kind) {
        this.apiClientProvider = apiClientProvider;
        this.kind = kind;
    }
}
