package settings;

import delegation.DelegatingProvider;
import events.EventBus;

/**
 * Holds the cache manager, the event bus and the lazy holder that the container wires into it.
 */
public final class SettingsRequestFactory {
    public final SettingsCacheFactory cacheManager;
    public final EventBus eventBus;
    public final DelegatingProvider lazyHolder;

    public SettingsRequestFactory(SettingsCacheFactory cacheManager, EventBus eventBus, DelegatingProvider lazyHolder) {
        this.cacheManager = cacheManager;
        this.eventBus = eventBus;
        this.lazyHolder = lazyHolder;
    }
}
