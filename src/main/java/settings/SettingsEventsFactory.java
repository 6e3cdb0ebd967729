package settings;

import di.ValueProvider;

/**
 * Builds {@link SettingsEvents} for the container from the inputs it is given.
 */
public final class SettingsEventsFactory implements ValueProvider<SettingsEvents> {
    public SettingsEventsFactory() {
    }

    @Override
    public SettingsEvents get() {
        return new SettingsEvents();
    }

    public static final class InstanceHolder {
        public static final SettingsEventsFactory INSTANCE = new SettingsEventsFactory();
    }
}
