/*
 * Provider that creates a new CrossSellSubcomponentBuilder on each get() from the
 * ActivityComponent's parent and self fields.
 */
package app.injection;

import provider.Provider;

public final class CrossSellSubcomponentBuilderProvider implements Provider<Object> {
    public final ActivityComponent componentImpl;

    public CrossSellSubcomponentBuilderProvider(ActivityComponent appComponent) {
        this.componentImpl = appComponent;
    }

    @Override
    public final Object get() {
        return new CrossSellSubcomponentBuilder(this.componentImpl.parent, this.componentImpl.self);
    }
}
