/*
 * Dagger factory that returns a new LiveChatAgentEndedChatMapper with its own agent-name mapper on
 * each call.
 */
package app.providers2;

import dagger.internal.Factory;

public final class StoreProvider implements Factory {
    @Override
    public final Object get() {
        return new LiveChatAgentEndedChatMapper(new LiveChatAgentNameDomainToPresentationMapper());
    }
}
