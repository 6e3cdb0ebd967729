package app.injection2;

import composition.ScopedLocal;
import functions.NoArgFunction;

/**
 * Supplier that reads the shared factory local and then always yields null; the read value is
 * discarded.
 */
public final class NullResultProvider implements NoArgFunction {
    @Override // functions.NoArgFunction
    public final Object invoke() {
        ScopedLocal compositionLocal = ConfiguratorFactoryHolder.factory;
        return null;
    }
}
