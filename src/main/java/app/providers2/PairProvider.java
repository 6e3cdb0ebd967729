/*
 * Dagger factory that combines an agent-assigned mapper and an agent-ended-chat mapper into a new
 * LiveChatConversationEventMapper on every get().
 */
package app.providers2;

import dagger.internal.Factory;

public final class PairProvider implements Factory {
    public final StateHolderProvider leftProvider;
    public final StoreProvider rightProvider;

    public PairProvider(StateHolderProvider stateHolderProvider, StoreProvider storeProvider) {
        this.leftProvider = stateHolderProvider;
        this.rightProvider = storeProvider;
    }

    @Override
    public final Object get() {
        // Both sub-mappers are built fresh here, each with its own name mapper.
        return new LiveChatConversationEventMapper((LiveChatAgentAssignedMapper) this.leftProvider.get(), (LiveChatAgentEndedChatMapper) this.rightProvider.get());
    }
}
