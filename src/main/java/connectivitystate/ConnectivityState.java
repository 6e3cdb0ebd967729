package connectivitystate;

import settings.SettingsRepository;
import tracking.TrackingEvents;

/**
 * Holds the event tracker and the settings repository that the container wires into it.
 */
public final class ConnectivityState {
    public final TrackingEvents eventTracker;
    public final SettingsRepository settingsRepository;

    public ConnectivityState(TrackingEvents eventTracker, SettingsRepository settingsRepository) {
        this.eventTracker = eventTracker;
        this.settingsRepository = settingsRepository;
    }
}
