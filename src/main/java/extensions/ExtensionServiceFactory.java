package extensions;

import app.injection.CoreModule;
import app.media.SwitchingSettingsFactory;
import trackedevents.EventTrackerFactory;

/**
 * Holds the analytics config, the event tracker factory, the extension config and the switching
 * settings factory that the container wires into it. The kind says which of the container's
 * bindings it stands for. Each constructor fills only its own fields.
 */
public final class ExtensionServiceFactory {
    public CoreModule analyticsConfig;
    public EventTrackerFactory eventTrackerFactory;
    public int kind;
    public ExtensionModule extensionConfig;
    public SwitchingSettingsFactory switchingSettingsFactory;

    public ExtensionServiceFactory(CoreModule analyticsConfig, EventTrackerFactory eventTrackerFactory, int kind) {
        this.analyticsConfig = analyticsConfig;
        this.eventTrackerFactory = eventTrackerFactory;
        this.kind = kind;
    }

    public ExtensionServiceFactory(ExtensionModule extensionConfig, SwitchingSettingsFactory switchingSettingsFactory, int kind) {
        this.extensionConfig = extensionConfig;
        this.switchingSettingsFactory = switchingSettingsFactory;
        this.kind = kind;
    }
}
