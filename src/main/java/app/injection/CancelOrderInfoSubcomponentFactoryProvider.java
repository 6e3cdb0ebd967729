/*
 * Provider that creates a new CancelOrderInfoSubcomponentFactory on each get(), passing the
 * ActivityComponent's parent and self fields in that order.
 */
package app.injection;

import provider.Provider;

public final class CancelOrderInfoSubcomponentFactoryProvider implements Provider<Object> {
    public final ActivityComponent componentImpl;

    public CancelOrderInfoSubcomponentFactoryProvider(ActivityComponent appComponent) {
        this.componentImpl = appComponent;
    }

    @Override
    public final Object get() {
        return new CancelOrderInfoSubcomponentFactory(this.componentImpl.parent, this.componentImpl.self);
    }
}
