package productindex;

import com.apollographql.apollo3.ApolloClient;
import di.ValueProvider;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class ProductIndexFactory {
    public final ValueProvider<ApolloClient> apiClientProvider;

    public ProductIndexFactory(ValueProvider<ApolloClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }
}
