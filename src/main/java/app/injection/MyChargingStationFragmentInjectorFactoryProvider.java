/*
 * Provider that creates a new MyChargingStationFragmentInjectorFactory on each get(), passing the
 * ActivityComponent's parent and self fields in that order.
 */
package app.injection;

import provider.Provider;

public final class MyChargingStationFragmentInjectorFactoryProvider implements Provider<Object> {
    public final ActivityComponent componentImpl;

    public MyChargingStationFragmentInjectorFactoryProvider(ActivityComponent appComponent) {
        this.componentImpl = appComponent;
    }

    @Override
    public final Object get() {
        return new MyChargingStationFragmentInjectorFactory(this.componentImpl.parent, this.componentImpl.self);
    }
}
