/*
 * Returns a new AppInjectorFactory on every get(), keeping no state.
 */
package app.injection;

import provider.Provider;

public final class EmptyProvider implements Provider<Object> {

    @Override
    public final Object get() {
        return new AppInjectorFactory();
    }
}
