package connectivitystate;

import settings.SettingsRepository;
import tracking.TrackingEvents;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class ConnectivityState {
    public final TrackingEvents eventTracker;
    public final SettingsRepository settingsRepository;

    public ConnectivityState(TrackingEvents eventTracker, SettingsRepository settingsRepository) {
        this.eventTracker = eventTracker;
        this.settingsRepository = settingsRepository;
    }
}
