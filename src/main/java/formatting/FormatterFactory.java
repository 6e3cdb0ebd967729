package formatting;

import com.apollographql.apollo3.ApolloClient;
import app.injection.CartCacheProvider;
import app.injection.CoreModule;
import di.ValueProvider;
import extensions.ExtensionModule;

/**
 * Holds the analytics config, the cart cache, the extension config and the api client provider that
 * the container wires into it. The kind says which of the container's bindings it stands for. Each
 * constructor fills only its own fields.
 */
public final class FormatterFactory {
    public CoreModule analyticsConfig;
    public CartCacheProvider cartCache;
    public int kind;
    public ExtensionModule extensionConfig;
    public ValueProvider<ApolloClient> apiClientProvider;

    public FormatterFactory(CoreModule analyticsConfig, CartCacheProvider cartCache, int kind) {
        this.analyticsConfig = analyticsConfig;
        this.cartCache = cartCache;
        this.kind = kind;
    }

    public FormatterFactory(ExtensionModule extensionConfig, ValueProvider<ApolloClient> apiClientProvider, int kind) {
        this.extensionConfig = extensionConfig;
        this.apiClientProvider = apiClientProvider;
        this.kind = kind;
    }
}
