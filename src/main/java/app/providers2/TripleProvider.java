/*
 * Dagger factory at the top of the conversation-mapping chain: each get() builds a
 * ConversationItemMapper from a history-divider mapper, a MessagesGroupItemMapper and a live-chat
 * event mapper.
 */
package app.providers2;

import dagger.internal.Factory;

public final class TripleProvider implements Factory {
    public final ClientProvider firstProvider;
    public final SwitchingProvider secondProvider;
    public final PairProvider pairProvider;

    public TripleProvider(ClientProvider clientProvider, SwitchingProvider switchingProvider, PairProvider pairProvider) {
        this.firstProvider = clientProvider;
        this.secondProvider = switchingProvider;
        this.pairProvider = pairProvider;
    }

    @Override
    public final Object get() {
        // The SwitchingProvider must be of kind 0; any other kind returns a ResourceResolver, and
        // the MessagesGroupItemMapper cast then throws.
        return new ConversationItemMapper((HistoryDividerMapper) this.firstProvider.get(), (MessagesGroupItemMapper) this.secondProvider.get(), (LiveChatConversationEventMapper) this.pairProvider.get());
    }
}
