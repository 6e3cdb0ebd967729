/*
 * Dagger factory that wraps the MapperSet from the given CompositeFactory in a new
 * ConversationItemsMapper on every get, so each call also rebuilds the whole mapper set.
 */
package app.chat.mapping;

import dagger.internal.Factory;

public final class WrapperFactory implements Factory {
    public final CompositeFactory factory;

    public WrapperFactory(CompositeFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        MapperSet mapperSet = (MapperSet) this.factory.get();
        return new ConversationItemsMapper(mapperSet);
    }
}
