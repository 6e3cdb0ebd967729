/*
 * Each get() builds a new InjectorSwitchFactory from the activity component's parent and self
 * fields plus the constant 1.
 */
package app.injection;

import provider.Provider;

public final class InjectorSwitchFactoryProvider implements Provider<Object> {

    public final ActivityComponent module;

    public InjectorSwitchFactoryProvider(ActivityComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new InjectorSwitchFactory(module.parent, module.self, 1);
    }
}
