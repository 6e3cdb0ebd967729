package app.injection;

import provider.Provider;

/**
 * Each get() builds a new SelreTecFragmentInjectorFactory from the held activity component's
 * parent and self fields.
 */
public final class SelreTecInjectorFactoryProvider implements Provider<Object> {

    public final ActivityComponent module;

    public SelreTecInjectorFactoryProvider(ActivityComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new SelreTecFragmentInjectorFactory(module.parent, module.self);
    }
}
