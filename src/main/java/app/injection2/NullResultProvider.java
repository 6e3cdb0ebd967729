/*
 * Zero-argument function that reads ConfiguratorFactoryHolder.factory and then always returns
 * null.
 */
package app.injection2;

import composition.ScopedLocal;
import kotlin.jvm.functions.Function0;

public final class NullResultProvider implements Function0 {
    @Override // functions.Function0
    public final Object invoke() {
        ScopedLocal compositionLocal = ConfiguratorFactoryHolder.factory;
        return null;
    }
}
