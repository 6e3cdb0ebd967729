/*
 * A static provide builds a ConnectivityState from an event tracker and a settings repository;
 * being static, it reads neither instance field, which only keep what the container passes in.
 */
package connectivitycheck;

import connectivitystate.ConnectivityState;
import settings.SettingsRepository;
import settings.SettingsRequestFactory;
import tracking.TrackingEvents;

/**
 * Holds the tracking events and the request factory that the container wires into it.
 */
public final class ConnectivityProviderFactory {
    public final TrackingEvents trackingEvents;
    public final SettingsRequestFactory requestFactory;

    public ConnectivityProviderFactory(TrackingEvents trackingEvents, SettingsRequestFactory requestFactory) {
        this.trackingEvents = trackingEvents;
        this.requestFactory = requestFactory;
    }

    /**
     * Each call returns a new state.
     */
    public static ConnectivityState provide(TrackingEvents eventTracker, SettingsRepository settingsRepository) {
        return new ConnectivityState(eventTracker, settingsRepository);
    }
}
