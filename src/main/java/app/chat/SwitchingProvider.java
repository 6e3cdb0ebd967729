/*
 * Dagger factory whose kind, fixed at construction, chooses what get() builds from one shared
 * provider. Kind 0 wraps a ChatService in a ChatResultCallback, and any other kind wraps an
 * ApiClient in an ApolloReportStatusRepository.
 */
package app.chat;

import ab.ApiClient;

import app.chat2.ChatService;

import app.collection.presentation.MultiProvider;

import app.energy.profile2.ApolloReportStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchingProvider implements Factory {
    // Selects which instance get() builds.
    public final int kind;
    public final Provider provider;

    public SwitchingProvider(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 requires the provider to be a MultiProvider that yields a ChatService;
                // any other provider fails this cast on each get().
                return new ChatResultCallback((ChatService) ((MultiProvider) this.provider).get());
            default:
                return new ApolloReportStatusRepository((ApiClient) this.provider.get());
        }
    }
}
