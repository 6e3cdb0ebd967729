package mapping;

import com.apollographql.apollo3.ApolloClient;
import di.ValueProvider;
import tokens.TokenModule;

/**
 * Holds the token provider and the api client provider that the container wires into it.
 */
public final class MappingSourceFactory {
    public final TokenModule tokenProvider;
    public final ValueProvider<ApolloClient> apiClientProvider;

    public MappingSourceFactory(TokenModule tokenProvider, ValueProvider<ApolloClient> apiClientProvider) {
        this.tokenProvider = tokenProvider;
        this.apiClientProvider = apiClientProvider;
    }
}
