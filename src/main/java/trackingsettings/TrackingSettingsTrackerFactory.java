package trackingsettings;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class TrackingSettingsTrackerFactory {
    public final TrackingSettingsFactory trackingSettings;

    public TrackingSettingsTrackerFactory(TrackingSettingsFactory trackingSettings) {
        this.trackingSettings = trackingSettings;
    }
}
