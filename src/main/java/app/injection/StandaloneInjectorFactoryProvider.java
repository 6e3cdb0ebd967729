/*
 * Each get() returns a new StandaloneInjectorFactory; no component is needed, so nothing is
 * stored.
 */
package app.injection;

public final class StandaloneInjectorFactoryProvider implements javax.inject.Provider<Object> {
    @Override
    public Object get() {
        return new StandaloneInjectorFactory();
    }
}
