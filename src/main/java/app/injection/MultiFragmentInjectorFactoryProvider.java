/*
 * Each get() builds a new MultiFragmentInjectorFactory from the activity component's parent and
 * self fields plus the constant 1.
 */
package app.injection;

import provider.Provider;

public final class MultiFragmentInjectorFactoryProvider implements Provider<Object> {

    public final ActivityComponent module;

    public MultiFragmentInjectorFactoryProvider(ActivityComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new MultiFragmentInjectorFactory(module.parent, module.self, 1);
    }
}
