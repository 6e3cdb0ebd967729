package app.injection;

import provider.Provider;

/**
 * Each get() builds a new StoreOverviewFragmentSubcomponentFactory from the held activity
 * component's parent and self fields.
 */
public final class StoreOverviewFactoryProvider implements Provider<Object> {

    public final ActivityComponent module;

    public StoreOverviewFactoryProvider(ActivityComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new StoreOverviewFragmentSubcomponentFactory(module.parent, module.self);
    }
}
