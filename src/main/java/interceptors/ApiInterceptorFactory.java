package interceptors;

import com.apollographql.apollo3.ApolloClient;
import di.ValueProvider;

/**
 * Holds the api client provider that the container wires into it. The kind says which of the
 * container's bindings it stands for.
 */
public final class ApiInterceptorFactory {
    public final ValueProvider<ApolloClient> apiClientProvider;
    public final int kind;

    public ApiInterceptorFactory(ValueProvider<ApolloClient> apiClientProvider, int kind) {
        this.apiClientProvider = apiClientProvider;
        this.kind = kind;
    }
}
