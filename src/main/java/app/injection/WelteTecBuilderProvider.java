package app.injection;

import provider.Provider;

/**
 * Each get() builds a new WelteTecSubcomponentBuilder from the held activity component's parent
 * and self fields.
 */
public final class WelteTecBuilderProvider implements Provider<Object> {

    public final ActivityComponent module;

    public WelteTecBuilderProvider(ActivityComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new WelteTecSubcomponentBuilder(module.parent, module.self);
    }
}
