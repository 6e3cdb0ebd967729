package app.injection;

import provider.Provider;

/**
 * Each get() builds a new PickUpOrderInjectorFactory from the held activity component's parent and
 * self fields.
 */
public final class PickUpOrderInjectorFactoryProvider implements Provider<Object> {

    public final ActivityComponent module;

    public PickUpOrderInjectorFactoryProvider(ActivityComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new PickUpOrderInjectorFactory(module.parent, module.self);
    }
}
