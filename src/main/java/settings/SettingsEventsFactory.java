package settings;

import di.ValueProvider;

/**
 * Builds a new settings events on each get().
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
