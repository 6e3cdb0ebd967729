package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.geofencing.data.GeofenceBroadcastReceiver;
import logging.Logger;
import geofencedata.GeofenceStore;
import app.media.QuincyStorage;

/**
 * Fills the geofence receiver's logger and two preference-backed stores.
 */
public final class GeofenceReceiverInjector implements AndroidInjector {
    public final AppContainer appContainer;

    public GeofenceReceiverInjector(AppContainer appContainer) {
        this.appContainer = appContainer;
    }

    @Override
    public void inject(Object obj) {
        GeofenceBroadcastReceiver receiver = (GeofenceBroadcastReceiver) obj;
        AppContainer appContainer = this.appContainer;
        receiver.logger = (Logger) appContainer.loggerProvider.get();
        // Both stores wrap the result of getAppPreferences, each built anew on every inject.
        receiver.geofenceStore = new GeofenceStore(appContainer.getAppPreferences());
        receiver.quincyStore = new QuincyStorage(appContainer.getAppPreferences());
    }
}
