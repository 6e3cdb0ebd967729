/*
 * Provider that creates a new ElnoNoSubcomponentBuilder on each get() from the ActivityComponent's
 * parent and self fields.
 */
package app.injection;

import provider.Provider;

public final class ElnoNoSubcomponentBuilderProvider implements Provider<Object> {
    public final ActivityComponent componentImpl;

    public ElnoNoSubcomponentBuilderProvider(ActivityComponent appComponent) {
        this.componentImpl = appComponent;
    }

    @Override
    public final Object get() {
        return new ElnoNoSubcomponentBuilder(this.componentImpl.parent, this.componentImpl.self);
    }
}
