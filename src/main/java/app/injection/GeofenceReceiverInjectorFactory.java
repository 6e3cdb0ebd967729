/*
 * Dagger-android factory that returns a new GeofenceReceiverInjector over the stored AppComponent
 * for each GeofenceBroadcastReceiver handed in.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.geofencing.data.GeofenceBroadcastReceiver;

public final class GeofenceReceiverInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appContainer;

    public GeofenceReceiverInjectorFactory(AppComponent appContainer) {
        this.appContainer = appContainer;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        // A wrong type fails the cast and null fails getClass(); the receiver is not passed on.
        GeofenceBroadcastReceiver geofenceBroadcastReceiver = (GeofenceBroadcastReceiver) obj;
        geofenceBroadcastReceiver.getClass();
        return new GeofenceReceiverInjector(this.appContainer);
    }
}
