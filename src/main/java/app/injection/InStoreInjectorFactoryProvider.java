/*
 * Each get() builds a new InStoreInjectorFactory from the activity component's parent and self
 * fields, read at the time of the call.
 */
package app.injection;

import provider.Provider;

public final class InStoreInjectorFactoryProvider implements Provider<Object> {

    public final ActivityComponent module;

    public InStoreInjectorFactoryProvider(ActivityComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new InStoreInjectorFactory(module.parent, module.self);
    }
}
