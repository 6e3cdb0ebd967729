package deeplinkparsing;

import com.apollographql.apollo3.ApolloClient;
import di.ValueProvider;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class DeeplinkParserFactory {
    public final ValueProvider<ApolloClient> apiClientProvider;
    public final int kind;

    public DeeplinkParserFactory(ValueProvider<ApolloClient> apiClientProvider, int kind) {
        this.apiClientProvider = apiClientProvider;
        this.kind = kind;
    }
}
