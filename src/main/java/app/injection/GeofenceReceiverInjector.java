/*
 * Fills a GeofenceBroadcastReceiver from one AppComponent, querying it during inject rather than
 * in the constructor. The receiver therefore gets the logger and preferences the component returns
 * at the moment of each injection.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.geofencing.data.GeofenceBroadcastReceiver;
import storage.GeofenceStore;
import app.media.QuincyStorage;

public final class GeofenceReceiverInjector implements AndroidInjector {
    public final AppComponent appContainer;

    public GeofenceReceiverInjector(AppComponent appContainer) {
        this.appContainer = appContainer;
    }

    @Override
    public void inject(Object obj) {
        GeofenceBroadcastReceiver receiver = (GeofenceBroadcastReceiver) obj;
        AppComponent appContainer = this.appContainer;
        // The logger is taken first; the receiver field is overwritten on every inject.
        receiver.logger = appContainer.logger();
        // Both stores wrap the result of sharedPreferences, each built anew on every inject.
        receiver.geofenceStoreStorage = new GeofenceStore(appContainer.sharedPreferences());
        receiver.quincyStore = new QuincyStorage(appContainer.sharedPreferences());
    }
}
