package settings;

import events.EventBus;
import network.NetworkFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class SettingsCacheFactory {
    public final NetworkFactory networkModule;
    public final EventBus eventBus;

    public SettingsCacheFactory(NetworkFactory networkModule, EventBus eventBus) {
        this.networkModule = networkModule;
        this.eventBus = eventBus;
    }
}
