/*
 * Provider that creates a new OrderDetailSubcomponentFactory on each get(), passing the
 * ActivityComponent's parent and self fields in that order.
 */
package app.injection;

import provider.Provider;

public final class OrderDetailSubcomponentFactoryProvider implements Provider<Object> {
    public final ActivityComponent componentImpl;

    public OrderDetailSubcomponentFactoryProvider(ActivityComponent appComponent) {
        this.componentImpl = appComponent;
    }

    @Override
    public final Object get() {
        return new OrderDetailSubcomponentFactory(this.componentImpl.parent, this.componentImpl.self);
    }
}
