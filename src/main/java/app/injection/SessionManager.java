package app.injection;

import dagger.android.AndroidInjector;
import javax.inject.Provider;

/**
 * The geofence receiver's entry in the app's injector map: each get() hands out a new injector
 * factory over the container.
 */
public final class SessionManager implements Provider<AndroidInjector.Factory> {
    public final AppContainer container;

    public SessionManager(AppContainer container) {
        this.container = container;
    }

    @Override
    public AndroidInjector.Factory get() {
        return new GeofenceReceiverInjectorFactory(container);
    }
}
