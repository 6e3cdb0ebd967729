package settings;

import events.EventBus;
import network.NetworkFactory;

/**
 * Holds the network module and the event bus that the container wires into it.
 */
public final class SettingsCacheFactory {
    public final NetworkFactory networkModule;
    public final EventBus eventBus;

    public SettingsCacheFactory(NetworkFactory networkModule, EventBus eventBus) {
        this.networkModule = networkModule;
        this.eventBus = eventBus;
    }
}
