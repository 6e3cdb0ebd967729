package app.providers2;

import app.errors.ErrorReporter;
import app.featureflag.FeatureFlagProvider;
import app.loader.resolve.LocalizedLookup;
import resolver.LookupCache;
import resolver.ResourceResolver;

/**
 * Chooses between two unrelated graphs by kind; kind 0 expects the concrete message mapper
 * providers, and any other value builds a resource resolver.
 */
public final class SwitchingProvider implements qs.b_2 {
    public final int kind;
    public final qs.d_2 firstProvider;
    public final qs.d_2 secondProvider;
    public final qs.d_2 thirdProvider;

    public SwitchingProvider(qs.b_2 instanceProvider, qs.b_2 instanceProvider2, qs.d_2 provider, int i) {
        this.kind = i;
        this.firstProvider = instanceProvider;
        this.secondProvider = instanceProvider2;
        this.thirdProvider = provider;
    }

    @Override
    public final Object get() {
        Object resourceResolver;
        switch (this.kind) {
            case 0:
                // Kind 0 casts the providers to ConfigBundleProvider, KeyedProvider and
                // CompositeProvider in that order; any other arrangement throws
                // ClassCastException.
                resourceResolver = new MessagesGroupItemMapper((BotMessagesGroupItemMapper) ((ConfigBundleProvider) this.firstProvider).get(), (CustomerMessagesGroupItemMapper) ((KeyedProvider) this.secondProvider).get(), (AgentMessagesGroupItemMapper) ((CompositeProvider) this.thirdProvider).get());
                break;
            default:
                // Each call gets a new LookupCache, so cached lookups are never shared between
                // resolvers from this provider.
                resourceResolver = new ResourceResolver((LocalizedLookup) this.firstProvider.get(), new LookupCache(), (ErrorReporter) this.secondProvider.get(), (FeatureFlagProvider) this.thirdProvider.get());
                break;
        }
        return resourceResolver;
    }
}
