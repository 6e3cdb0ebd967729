/*
 * Dagger factory that returns a new GroupIdMapper, backed by a new ConversationItemIdGenerator, on
 * every get().
 */
package app.providers2;

import app.compare.ConversationItemIdGenerator;
import dagger.internal.Factory;

public final class ServiceProvider implements Factory {
    @Override
    public final Object get() {
        return new GroupIdMapper(new ConversationItemIdGenerator());
    }
}
