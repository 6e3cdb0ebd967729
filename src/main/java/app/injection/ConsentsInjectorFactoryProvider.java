/*
 * Each get() builds a new ConsentsFragmentInjectorFactory from the parent and self fields of the
 * held activity component, read at the time of the call.
 */
package app.injection;

import provider.Provider;

public final class ConsentsInjectorFactoryProvider implements Provider<Object> {

    public final ActivityComponent module;

    public ConsentsInjectorFactoryProvider(ActivityComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new ConsentsFragmentInjectorFactory(module.parent, module.self);
    }
}
