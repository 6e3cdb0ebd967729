package home;

import di.ValueProvider;
import events.EventBus;
import app.featureflag.DefaultFeatureFlagProvider;
import settings.SettingsCacheFactory;

/**
 * Holds the cache manager, the event bus and the order provider that the container wires into it.
 */
public final class HomeRepositoryFactory {
    public final SettingsCacheFactory cacheManager;
    public final EventBus eventBus;
    public final ValueProvider<DefaultFeatureFlagProvider> orderProvider;

    public HomeRepositoryFactory(SettingsCacheFactory cacheManager, EventBus eventBus, ValueProvider<DefaultFeatureFlagProvider> orderProvider) {
        this.cacheManager = cacheManager;
        this.eventBus = eventBus;
        this.orderProvider = orderProvider;
    }
}
