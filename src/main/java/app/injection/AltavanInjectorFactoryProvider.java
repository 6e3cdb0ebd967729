/*
 * Provider that builds a new AltavanInjectorFactory on each get() from the ActivityComponent's
 * parent and self fields, so every call yields a distinct factory over those same two objects.
 */
package app.injection;

import provider.Provider;

public final class AltavanInjectorFactoryProvider implements Provider<Object> {
    public final ActivityComponent componentImpl;

    public AltavanInjectorFactoryProvider(ActivityComponent appComponent) {
        this.componentImpl = appComponent;
    }

    @Override
    public final Object get() {
        return new AltavanInjectorFactory(this.componentImpl.parent, this.componentImpl.self);
    }
}
