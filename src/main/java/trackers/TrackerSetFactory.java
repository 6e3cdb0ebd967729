package trackers;

import firebaseevents.FirebaseTrackerFactory;
import install.InstallTrackerFactory;
import sessionhandling.SessionHandlerFactory;
import trackingsettings.TrackingSettingsFactory;

/**
 * Holds the firebase tracker factory, the tracking settings, the session handler factory and the
 * install tracker factory that the container wires into it.
 */
public final class TrackerSetFactory {
    public final FirebaseTrackerFactory firebaseTrackerFactory;
    public final TrackingSettingsFactory trackingSettings;
    public final SessionHandlerFactory sessionHandlerFactory;
    public final InstallTrackerFactory installTrackerFactory;

    public TrackerSetFactory(FirebaseTrackerFactory firebaseTrackerFactory, TrackingSettingsFactory trackingSettings, SessionHandlerFactory sessionHandlerFactory, InstallTrackerFactory installTrackerFactory) {
        this.firebaseTrackerFactory = firebaseTrackerFactory;
        this.trackingSettings = trackingSettings;
        this.sessionHandlerFactory = sessionHandlerFactory;
        this.installTrackerFactory = installTrackerFactory;
    }
}
