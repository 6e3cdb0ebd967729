package app.injection;

import provider.Provider;

/**
 * Despite its name, every get() returns a new InspirationalSubcomponentFactory.
 */
public final class EmptyObjectProvider implements Provider<Object> {

    @Override
    public final Object get() {
        return new InspirationalSubcomponentFactory();
    }
}
