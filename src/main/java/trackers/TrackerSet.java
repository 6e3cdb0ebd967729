package trackers;

import app.di3.EventTracker;
import app.di3.ScreenTracker;
import app.executor.BaseItemViewState;
import firebaseevents.FirebaseTracker;
import install.InstallTracker;
import sessiontracking.SessionTrackingTracker;
import shop.marker.Marker;
import trackingsettings.TrackingSettingsTracker;

/**
 * The app's event and screen tracker: the firebase tracker, the tracking settings tracker, the
 * session tracking tracker and the install tracker that the container wires into it. Each event
 * goes to every one of them that tracks events, each screen to every one that tracks screens.
 */
public final class TrackerSet implements EventTracker, ScreenTracker {
    public final FirebaseTracker firebaseTracker;
    public final TrackingSettingsTracker trackingSettingsTracker;
    public final SessionTrackingTracker sessionTrackingTracker;
    public final InstallTracker installTracker;

    public TrackerSet(FirebaseTracker firebaseTracker, TrackingSettingsTracker trackingSettingsTracker, SessionTrackingTracker sessionTrackingTracker, InstallTracker installTracker) {
        this.firebaseTracker = firebaseTracker;
        this.trackingSettingsTracker = trackingSettingsTracker;
        this.sessionTrackingTracker = sessionTrackingTracker;
        this.installTracker = installTracker;
    }

    private Object[] trackers() {
        return new Object[] {firebaseTracker, trackingSettingsTracker, sessionTrackingTracker, installTracker};
    }

    @Override
    public void trackEvent(Marker event) {
        for (Object tracker : trackers()) {
            if (tracker instanceof EventTracker) {
                ((EventTracker) tracker).trackEvent(event);
            }
        }
    }

    @Override
    public void trackScreen(BaseItemViewState screen) {
        for (Object tracker : trackers()) {
            if (tracker instanceof ScreenTracker) {
                ((ScreenTracker) tracker).trackScreen(screen);
            }
        }
    }
}
