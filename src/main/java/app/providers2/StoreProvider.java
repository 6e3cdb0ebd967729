package app.providers2;

/**
 * Has no state; each call creates its own name mapper.
 */
public final class StoreProvider implements qs.b_2 {
    @Override
    public final Object get() {
        return new LiveChatAgentEndedChatMapper(new LiveChatAgentNameDomainToPresentationMapper());
    }
}
