package extensions;

import com.apollographql.apollo3.ApolloClient;
import di.ValueProvider;

/**
 * Holds the extension config and the api client provider that the container wires into it.
 */
public final class ExtensionClientSourceFactory {
    public final ExtensionModule extensionConfig;
    public final ValueProvider<ApolloClient> apiClientProvider;

    public ExtensionClientSourceFactory(ExtensionModule extensionConfig, ValueProvider<ApolloClient> apiClientProvider) {
        this.extensionConfig = extensionConfig;
        this.apiClientProvider = apiClientProvider;
    }
}
