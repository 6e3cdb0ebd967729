/*
 * Provider that creates a new ChatFragmentSubcomponentFactory on each get(), passing the
 * ActivityComponent's parent and self fields in that order.
 */
package app.injection;

import provider.Provider;

public final class ChatFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final ActivityComponent componentImpl;

    public ChatFragmentSubcomponentFactoryProvider(ActivityComponent appComponent) {
        this.componentImpl = appComponent;
    }

    @Override
    public final Object get() {
        return new ChatFragmentSubcomponentFactory(this.componentImpl.parent, this.componentImpl.self);
    }
}
