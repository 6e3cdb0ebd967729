/*
 * Hands out a new ObservableFlag on every get call; SingletonHolder.INSTANCE is the single shared
 * factory.
 */
package app.common2;

import provider.InstanceProvider;

public final class ServiceFactory implements InstanceProvider {
    public static final class SingletonHolder {
        public static final ServiceFactory INSTANCE = new ServiceFactory();
    }

    @Override
    public final Object get() {
        return new ObservableFlag();
    }
}
