package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.geofencing.data.GeofenceBroadcastReceiver;
import logging.Logger;
import storage.GeofenceStore;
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
        // Both stores wrap the result of sharedPreferences, each built anew on every inject.
        receiver.geofenceStoreStorage = new GeofenceStore(appContainer.sharedPreferences());
        receiver.quincyStore = new QuincyStorage(appContainer.sharedPreferences());
    }
}
