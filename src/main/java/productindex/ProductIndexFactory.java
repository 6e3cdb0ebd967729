package productindex;

import com.apollographql.apollo3.ApolloClient;
import di.ValueProvider;

/**
 * Holds the api client provider that the container wires into it.
 */
public final class ProductIndexFactory {
    public final ValueProvider<ApolloClient> apiClientProvider;

    public ProductIndexFactory(ValueProvider<ApolloClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }
}
