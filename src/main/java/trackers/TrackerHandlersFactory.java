package trackers;

import firebaseevents.FirebaseHandlerFactory;
import install.InstallHandlerFactory;
import sessionevents.SessionEventFactory;
import trackingsettings.TrackingSettingsTrackerFactory;

/**
 * Holds the firebase handler factory, the tracking settings tracker factory, the session event
 * factory and the install handler factory that the container wires into it.
 */
public final class TrackerHandlersFactory {
    public final FirebaseHandlerFactory firebaseHandlerFactory;
    public final TrackingSettingsTrackerFactory trackingSettingsTrackerFactory;
    public final SessionEventFactory sessionEventFactory;
    public final InstallHandlerFactory installHandlerFactory;

    public TrackerHandlersFactory(FirebaseHandlerFactory firebaseHandlerFactory, TrackingSettingsTrackerFactory trackingSettingsTrackerFactory, SessionEventFactory sessionEventFactory, InstallHandlerFactory installHandlerFactory) {
        this.firebaseHandlerFactory = firebaseHandlerFactory;
        this.trackingSettingsTrackerFactory = trackingSettingsTrackerFactory;
        this.sessionEventFactory = sessionEventFactory;
        this.installHandlerFactory = installHandlerFactory;
    }
}
