/*
 * Provider that returns a new BottomSheetInjectorFactory, built with no arguments, on each get()
 * call.
 */
package app.injection;

import provider.Provider;

public final class BottomSheetInjectorFactoryProvider implements Provider<Object> {
    @Override
    public final Object get() {
        return new BottomSheetInjectorFactory();
    }
}
