package app.chat.mapping;

import app.chat.mapper.ConversationMapper;
import customer.CustomerMessageMapper;
import provider.b_2;

/**
 * Creates new customer and conversation mappers on each call; nothing is shared between calls.
 */
public final class BaseFactory implements b_2 {
    @Override
    public final Object get() {
        CustomerMessageMapper customerMessageMapper = new CustomerMessageMapper();
        ConversationMapper conversationMapper = new ConversationMapper();
        return new CustomerResponseMapper(customerMessageMapper, conversationMapper);
    }
}
