/*
 * Dagger factory that assembles a new MapperSet on each get. The bot handlers and the customer
 * response mapper come from the two injected factories, while the history divider and unknown item
 * mappers are created fresh each time.
 */
package app.chat.mapping;

import dagger.internal.Factory;

public final class CompositeFactory implements Factory {
    public final ServiceFactory firstFactory;
    public final BaseFactory secondFactory;

    public CompositeFactory(ServiceFactory firstFactory, BaseFactory secondFactory) {
        this.firstFactory = firstFactory;
        this.secondFactory = secondFactory;
    }

    @Override
    public final Object get() {
        // firstFactory must have been built with kind 0, because only that branch of
        // ServiceFactory yields BotHandlers and the other branch returns a PageService that fails
        // this cast.
        BotHandlers botHandlers = (BotHandlers) this.firstFactory.get();
        CustomerResponseMapper customerResponseMapper = (CustomerResponseMapper) this.secondFactory.get();
        HistoryDividerMapper historyDividerMapper = new HistoryDividerMapper();
        UnknownItemMapper unknownItemMapper = new UnknownItemMapper();
        return new MapperSet(botHandlers, customerResponseMapper, historyDividerMapper, unknownItemMapper);
    }
}
