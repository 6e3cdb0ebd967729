package trackers;

import firebaseevents.FirebaseTracker;
import install.InstallTracker;
import sessiontracking.SessionTrackingTracker;
import trackingsettings.TrackingSettingsTracker;

/**
 * Holds the firebase tracker, the tracking settings tracker, the session tracking tracker and the
 * install tracker that the container wires into it.
 */
public final class TrackerSet {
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
}
