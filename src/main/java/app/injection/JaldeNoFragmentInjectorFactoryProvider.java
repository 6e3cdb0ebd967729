/*
 * Provider that creates a new JaldeNoFragmentInjectorFactory on each get(), passing the
 * ActivityComponent's parent and self fields in that order.
 */
package app.injection;

import provider.Provider;

public final class JaldeNoFragmentInjectorFactoryProvider implements Provider<Object> {
    public final ActivityComponent componentImpl;

    public JaldeNoFragmentInjectorFactoryProvider(ActivityComponent appComponent) {
        this.componentImpl = appComponent;
    }

    @Override
    public final Object get() {
        return new JaldeNoFragmentInjectorFactory(this.componentImpl.parent, this.componentImpl.self);
    }
}
