/*
 * Provider that creates a new QuincyManualStoreSelectionSubcomponentBuilder on each get(), passing
 * the ActivityComponent's parent and self fields in that order.
 */
package app.injection;

import provider.Provider;

public final class QuincyManualStoreSelectionSubcomponentBuilderProvider implements Provider<Object> {
    public final ActivityComponent componentImpl;

    public QuincyManualStoreSelectionSubcomponentBuilderProvider(ActivityComponent appComponent) {
        this.componentImpl = appComponent;
    }

    @Override
    public final Object get() {
        return new QuincyManualStoreSelectionSubcomponentBuilder(this.componentImpl.parent, this.componentImpl.self);
    }
}
