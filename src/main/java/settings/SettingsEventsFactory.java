package settings;

import di.ValueProvider;
import locale.LocaleEventBus;

/**
 * Builds a new locale event bus on each get(); the graph memoizes it, so the app shares one.
 */
public final class SettingsEventsFactory implements ValueProvider<LocaleEventBus> {
    public SettingsEventsFactory() {
    }

    @Override
    public LocaleEventBus get() {
        return new LocaleEventBus();
    }

    public static final class InstanceHolder {
        public static final SettingsEventsFactory INSTANCE = new SettingsEventsFactory();
    }
}
