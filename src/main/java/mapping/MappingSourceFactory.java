package mapping;

import com.apollographql.apollo3.ApolloClient;
import di.ValueProvider;
import tokens.TokenModule;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class MappingSourceFactory {
    public final TokenModule tokenProvider;
    public final ValueProvider<ApolloClient> apiClientProvider;

    public MappingSourceFactory(TokenModule tokenProvider, ValueProvider<ApolloClient> apiClientProvider) {
        this.tokenProvider = tokenProvider;
        this.apiClientProvider = apiClientProvider;
    }
}
