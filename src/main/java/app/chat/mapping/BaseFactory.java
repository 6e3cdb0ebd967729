/*
 * Dagger factory that builds a new CustomerResponseMapper on each get, wiring in freshly created
 * customer message and conversation mappers, so no instance is cached or shared.
 */
package app.chat.mapping;

import app.chat.mapper.ConversationMapper;
import customer.CustomerMessageMapper;
import dagger.internal.Factory;

public final class BaseFactory implements Factory {
    @Override
    public final Object get() {
        CustomerMessageMapper customerMessageMapper = new CustomerMessageMapper();
        ConversationMapper conversationMapper = new ConversationMapper();
        return new CustomerResponseMapper(customerMessageMapper, conversationMapper);
    }
}
