package app.injection;

import dagger.android.AndroidInjector;
import javax.inject.Provider;

/**
 * GeofenceBroadcastReceiver's entry in the app's injector map: each get() hands out a new injector
 * factory over the graph.
 */
public final class SessionManager implements Provider<AndroidInjector.Factory> {
    public final AppComponent component;

    public SessionManager(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory get() {
        return new GeofenceReceiverInjectorFactory(component);
    }
}
