/*
 * Dagger factory whose caller-supplied kind chooses what get() builds. Kind 0 combines the bot,
 * customer and agent group mappers into a MessagesGroupItemMapper. Any other kind builds a
 * ResourceResolver from a localized lookup, an error reporter and feature flags. The three
 * providers are queried on every call.
 */
package app.providers2;

import app.errors.ErrorReporter;
import app.featureflag.FeatureFlagProvider;
import app.loader.resolve.LocalizedLookup;
import dagger.internal.Factory;
import javax.inject.Provider;
import resolver.LookupCache;
import resolver.ResourceResolver;

public final class SwitchingProvider implements Factory {
    /**
     * Taken as is from the constructor, with no range check: 0 selects the message mapper, and any
     * other value selects the resolver.
     */
    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public SwitchingProvider(Factory instanceProvider, Factory instanceProvider2, Provider provider, int i) {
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
                // Kind 0 needs a ConfigBundleProvider, a KeyedProvider and a CompositeProvider of
                // kind 0. A CompositeProvider of kind 1 returns a HomeScreenOrderRepositoryImpl,
                // and the AgentMessagesGroupItemMapper cast then throws.
                resourceResolver = new MessagesGroupItemMapper((BotMessagesGroupItemMapper) ((ConfigBundleProvider) this.firstProvider).get(), (CustomerMessagesGroupItemMapper) ((KeyedProvider) this.secondProvider).get(), (AgentMessagesGroupItemMapper) ((CompositeProvider) this.thirdProvider).get());
                break;
            default:
                // Each resolver built here gets its own new LookupCache, so no cache is shared
                // between resolvers from this factory.
                resourceResolver = new ResourceResolver((LocalizedLookup) this.firstProvider.get(), new LookupCache(), (ErrorReporter) this.secondProvider.get(), (FeatureFlagProvider) this.thirdProvider.get());
                break;
        }
        return resourceResolver;
    }
}
