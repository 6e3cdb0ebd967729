package trackingsettings;

/**
 * Holds the tracking settings that the container wires into it.
 */
public final class TrackingSettingsTrackerFactory {
    public final TrackingSettingsFactory trackingSettings;

    public TrackingSettingsTrackerFactory(TrackingSettingsFactory trackingSettings) {
        this.trackingSettings = trackingSettings;
    }
}
